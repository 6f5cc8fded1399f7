/*
 * Product attached to an affirmation category; Gson fills code from the JSON key "added_count" and
 * price from "price".
 */
package com.jalvaren.baby_scope.data.affirmations.dto

import com.google.gson.annotations.SerializedName

data class ProductDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("added_count")
    val code:String,
    @SerializedName("price")
    val price: Int
)
