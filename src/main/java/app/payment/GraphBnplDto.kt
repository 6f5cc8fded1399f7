/*
 * Holds the Gson-mapped BNPL graph payload, which load turns into the GraphBnpl domain model;
 * header and content are required and the other fields pass through.
 */
package app.payment

import com.google.gson.annotations.SerializedName

import spay.sdk.domain.model.response.bnpl.GraphBnpl

data class GraphBnplDto(
    @SerializedName(value = "header") private val header: String?,
    @SerializedName(value = "content") private val content: String?,
    @SerializedName(value = "count") private val count: String?,
    @SerializedName(value = "text") private val text: String?,
    @SerializedName(value = "payments") private val payments: List<BnplPaymentDto>?,
) : Loader<GraphBnpl> {
    /**
     * A null header or content throws MissingFieldException, and header is checked first. A null
     * payments list stays null; otherwise each item is loaded in order.
     */
    override fun load(): GraphBnpl {
        return GraphBnpl(
            header = header ?: throw MissingFieldException("Required field is null on response exception " + "header", 0),
            content = content ?: throw MissingFieldException("Required field is null on response exception " + "content", 0),
            count = count,
            text = text,
            payments = payments?.map { it.load() },
        )
    }
}
