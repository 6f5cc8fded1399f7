/*
 * Holds the products found under the JSON key "products" as a java.util.ArrayList.
 */
package com.jalvaren.baby_scope.data.attempt.dto

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProductListDto(
    @SerializedName("products")
    val products: ArrayList<ProductDto>
)
