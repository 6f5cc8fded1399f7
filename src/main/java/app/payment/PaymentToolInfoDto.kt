/*
 * Gson-mapped payment tool record in which every field is optional on the wire. Its load method
 * converts it into the domain PaymentToolInfo and enforces which fields are required.
 */
package app.payment

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.PaymentToolInfo

internal data class PaymentToolInfoDto(
    @SerializedName("productName")
    private val productName: String? = null,
    @SerializedName("paymentId")
    private val paymentId: Int? = null,
    @SerializedName("priorityCard")
    private val priorityCard: Boolean? = null,
    @SerializedName("paymentSourceType")
    private val paymentSourceType: String? = null,
    @SerializedName("financialProductId")
    private val financialProductId: String? = null,
    @SerializedName("cardNumber")
    private val cardNumber: String? = null,
    @SerializedName("paymentSystemType")
    private val paymentSystemType: String? = null,
    @SerializedName("cardLogoUrl")
    private val cardLogoUrl: String? = null,
) : Loader<PaymentToolInfo> {
    /**
     * productName, paymentId, priorityCard and paymentSourceType must be present, or
     * RequiredFieldMissingException is thrown with that field's JSON name. The other four fields
     * pass through and may be null. Checks run in argument order: if the JSON lacks both
     * productName and paymentId, the error names productName.
     */
    override fun load() = PaymentToolInfo(
        productName = productName ?: throw RequiredFieldMissingException("productName"),
        paymentId = paymentId ?: throw RequiredFieldMissingException("paymentId"),
        priorityCard = priorityCard ?: throw RequiredFieldMissingException("priorityCard"),
        paymentSourceType = paymentSourceType ?: throw RequiredFieldMissingException("paymentSourceType"),
        financialProductId = financialProductId,
        cardNumber = cardNumber,
        paymentSystemType = paymentSystemType,
        cardLogoUrl = cardLogoUrl
    )
}
