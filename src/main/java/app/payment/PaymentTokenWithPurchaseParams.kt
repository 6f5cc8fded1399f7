/*
 * Holds an authorization string with a purchase token request body, and bases equality, hashing
 * and text on both fields.
 */
package app.payment

import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody

class PaymentTokenWithPurchaseParams(
    val authorization: String,
    val paymentTokenWithPurchaseRequest: PaymentTokenWithPurchaseRequestBody,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentTokenWithPurchaseParams) return false

        if (authorization != other.authorization) return false
        if (paymentTokenWithPurchaseRequest != other.paymentTokenWithPurchaseRequest) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authorization.hashCode()
        // Multiplying by 31 mixes the two hashes, so equal pairs hash alike, as equals requires.
        result = 31 * result + paymentTokenWithPurchaseRequest.hashCode()
        return result
    }

    override fun toString(): String {
        // The text output carries the label GetPaymentTokenWithPurchaseUseCaseRequestParams, not
        // this class's name.
        return "GetPaymentTokenWithPurchaseUseCaseRequestParams(authorization=$authorization, paymentTokenWithPurchaseRequest=$paymentTokenWithPurchaseRequest)"
    }
}
