/*
 * Pairs two strings, which Gson maps from the paywallName and subscriptionName JSON keys.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class ScreenNameDto(
    @SerializedName("paywallName")
    val paywallName: String,
    @SerializedName("subscriptionName")
    val subscriptionName: String
)
