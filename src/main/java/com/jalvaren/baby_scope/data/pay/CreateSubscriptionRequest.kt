/*
 * Holds a subscription payment that Gson writes under the SerializedName keys; the primary
 * constructor takes every field as given, while the secondary one fills in the currency and
 * description itself.
 */
package com.jalvaren.baby_scope.data.pay

import com.google.gson.annotations.SerializedName

/**
 * amountCurrency defaults to RUB, but required parameters follow it, so only calls with named
 * arguments can leave it out; paymentType may be null.
 */
data class CreateSubscriptionRequest(
    @SerializedName("payment_token")
    val paymentToken: String,
    @SerializedName("amount_value")
    val amountValue: String,
    @SerializedName("amount_currency")
    val amountCurrency : String = "RUB",
    @SerializedName("description")
    val description: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("payment_type")
    val paymentType: String?
) {
    /**
     * The subscription as PayUseCase gives it, in roubles: the customer's telegram is sent as the
     * description.
     */
    constructor(paymentToken: String, amountValue: String, customerTelegram: String?, productId: String, paymentType: String?) :
        this(paymentToken, amountValue, "RUB", customerTelegram.orEmpty(), productId, paymentType)
}
