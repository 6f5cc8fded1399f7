/*
 * Pairs an authorization string with the request body of a payment token request by order id.
 */
package app.payment

import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody

data class PaymentTokenWithOrderIdParams(
    val authorization: String,
    val requestBody: PaymentTokenWithOrderIdRequestBody
) {
    /**
     * The printed class name and body label differ from this class's own names.
     */
    override fun toString(): String =
        "GetPaymentTokenWithOrderIdUseCaseRequestParams(" +
                "authorization=$authorization, " +
                "paymentTokenWithOrderIdRequestBody=$requestBody" +
                ")"
}
