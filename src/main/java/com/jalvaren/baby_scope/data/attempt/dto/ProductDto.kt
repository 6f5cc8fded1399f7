/*
 * Product parsed by Gson from the name, count, price and currency keys; every field is private to
 * the class.
 */
package com.jalvaren.baby_scope.data.attempt.dto

import com.google.gson.annotations.SerializedName

data class ProductDto(
    @SerializedName("name")
    private val name: String,
    @SerializedName("count")
    private val count: Int,
    @SerializedName("price")
    private val price: Int,
    @SerializedName("currency")
    private val currency: String,
)
