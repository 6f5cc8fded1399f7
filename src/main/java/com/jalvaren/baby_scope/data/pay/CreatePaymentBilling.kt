package com.jalvaren.baby_scope.data.pay

import com.google.gson.annotations.SerializedName

/**
 * Gson body in which token is sent under "pay_id", and amountValue is sent as a string rather than
 * a number.
 */
data class CreatePaymentBilling(

    @SerializedName("pay_id")
    val token: String,

    @SerializedName("amount_value")
    val amountValue: String,

    @SerializedName("amount_currency")
    val amountCurrency: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("attempt_count")
    val attemptCount: Int
) {
    /**
     * The purchase as PayUseCase gives it: the purchase token is sent as pay_id, the product id as
     * description and the type as the attempt count; the order id is not sent.
     */
    constructor(type: Int, productId: String?, amountValue: String, transactionId: String?, orderId: String?) :
        this(transactionId.orEmpty(), amountValue, "RUB", productId.orEmpty(), type)
}
