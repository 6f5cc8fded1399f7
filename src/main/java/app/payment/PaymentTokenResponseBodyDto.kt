/*
 * Holds the Gson-mapped payment token reply, whose load throws MissingFieldException when
 * paymentToken is null; a null initiateBankInvoiceId passes through unchanged.
 */
package app.payment

import com.google.gson.annotations.SerializedName

import spay.sdk.domain.model.response.PaymentTokenResponseBody

internal data class PaymentTokenResponseBodyDto(
    @SerializedName(value = "paymentToken") private val paymentToken: String?,
    @SerializedName(value = "initiateBankInvoiceId") private val initiateBankInvoiceId: String?
) : Loader<PaymentTokenResponseBody> {
    override fun load(): PaymentTokenResponseBody = PaymentTokenResponseBody(
        paymentToken = paymentToken ?: throw MissingFieldException("paymentToken"),
        initiateBankInvoiceId = initiateBankInvoiceId
    )
}
