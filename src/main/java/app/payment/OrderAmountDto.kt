/*
 * A Gson-mapped amount and currency pair that converts itself into the domain OrderAmount.
 */
package app.payment

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.OrderAmount

internal data class OrderAmountDto(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: String?
) : Loader<OrderAmount> {
    override fun load() = OrderAmount(amount, currency?.let { if (it == "643") "\u20bd" else "" })
}
