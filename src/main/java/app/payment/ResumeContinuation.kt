/*
 * Continuation for a suspended token request: on resumption it stores the result, sets the sign
 * bit of label, and calls PaymentSessionViewModel.requestTokenWithOrder again with owner, null,
 * false and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment

import android.os.Parcelable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Состояние приостановленного запроса токена
class ResumeContinuation(
    val owner: PaymentSessionViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstSource: MerchantDataWithOrderId? = null
    var secondSource: MerchantDataWithOrderId? = null
    var phone: String? = null
    var otp: String? = null
    var pendingStep: PendingStep? = null
    var isRetry: Boolean = false
    var resultParcelable: Parcelable? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // A label of 2 becomes Int.MIN_VALUE + 2, so clearing the sign bit gives back the original
        // step.
        label = this.label or Int.MIN_VALUE
        return PaymentSessionViewModel.requestTokenWithOrder(owner, null, false, this)
    }

    var result: Result<Any?>? = null
    var label: Int = 0
}
