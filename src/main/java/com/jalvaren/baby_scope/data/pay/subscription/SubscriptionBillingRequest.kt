/*
 * Carries a token, a package name and optional order and product ids as JSON.
 */
package com.jalvaren.baby_scope.data.pay.subscription

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a null orderId or productId out of the JSON unless it is set to serialize nulls.
 */
data class SubscriptionBillingRequest(

    @SerializedName("token")
    val token: String,

    @SerializedName("orderId")
    val orderId: String?,


    @SerializedName("productId")
    val productId: String?,

    @SerializedName("packageName")
    val packageName: String

)
