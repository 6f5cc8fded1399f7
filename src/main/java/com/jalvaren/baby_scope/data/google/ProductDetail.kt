package com.jalvaren.baby_scope.data.google

import com.google.gson.annotations.SerializedName

/**
 * A product as Google Play billing describes it; Gson reads it from the product's original JSON,
 * whose keys are these property names.
 */
data class ProductDetail(
    val productId: String,
    val name: String,
    val price: String,
    val description: String,
    @SerializedName("price_amount_micros")
    val priceAmountMicros: Long = 0
)
