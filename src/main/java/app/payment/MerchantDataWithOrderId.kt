/*
 * Parcelable bundle of the merchant authorization, order id and app package, plus an optional
 * login and language, so it can pass between Android components.
 */
package app.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantDataWithOrderId(
    val authorization: String,
    val merchantLogin: String?,
    val orderId: String,
    val appPackage: String,
    val language: String?
) : Parcelable
