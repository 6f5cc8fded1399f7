package com.jalvaren.baby_scope.data.pay

import com.google.gson.annotations.SerializedName

/**
 * Same fields as CreatePaymentBilling, but the token key is "payment_token" and the attempt count
 * is sent camel-cased as "attemptCount".
 */
data class CreatePaymentRequest(

    @SerializedName("payment_token")
    val paymentToken: String,

    @SerializedName("amount_value")
    val amountValue: String,

    @SerializedName("amount_currency")
    val amountCurrency: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("attemptCount")
    val attemptCount: Int
) {
    /**
     * The payment as PayUseCase gives it: the type is sent as the attempt count, in roubles; the
     * customer's telegram is not sent.
     */
    constructor(type: Int, paymentToken: String, amountValue: String, customerTelegram: String?, description: String) :
        this(paymentToken, amountValue, "RUB", description, type)
}
