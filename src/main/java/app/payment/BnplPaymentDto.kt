/*
 * Turns a Gson-deserialized payment entry into the domain BnplPayment, and builds one only when
 * all three fields arrived.
 */
package app.payment

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.bnpl.BnplPayment

internal data class BnplPaymentDto(
    @SerializedName("date")
    private val date: String? = null,

    @SerializedName("amount")
    private val amount: Long? = null,

    @SerializedName("currencyCode")
    private val currencyCode: String? = null
) : Loader<BnplPayment> {

    /**
     * Checks date, then amount, then currencyCode, so the first absent field is the one named in
     * the MissingFieldException.
     */
    override fun load(): BnplPayment {
        return BnplPayment(
            date = date ?: throw MissingFieldException("date"),
            amount = amount ?: throw MissingFieldException("amount"),
            currencyCode = currencyCode ?: throw MissingFieldException("currencyCode")
        )
    }
}
