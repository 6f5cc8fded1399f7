/*
 * Closed set of payment screen states: initial, loading, session URI, order data, payment result,
 * offline error with an optional suspend action, dismissed and completed. A when over it needs no
 * else branch.
 */
package app.payment

import android.net.Uri

sealed class PaymentScreenState {

    object Initial : PaymentScreenState()

    data class ShowLoading(
        val loadingStatus: LoadingStatus
    ) : PaymentScreenState()

    data class SessionId(
        val uri: Uri
    ) : PaymentScreenState()

    data class OrderScreenData(
        val noCardsAvailable: Boolean
    ) : PaymentScreenState()

    data class Pay(val payStatus: ContentResult) : PaymentScreenState()
    data class NoInternetConnectionError(val caller: (suspend () -> Unit)?) : PaymentScreenState()
    object Dismissed : PaymentScreenState()
    object Completed : PaymentScreenState()
}
