/*
 * Creates a payment order through the owner's safeApiCall and routes what comes back. Content goes
 * to CardResponseHandler.handleResponse, a timeout leads to a retry, and any other outcome is
 * emitted as a state. The loading state, when requested, is emitted before the call, and the raw
 * result is returned whatever branch runs.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.PaymentOrderResponseBody

class PaymentOrderLoader(
    private val showLoading: Boolean,
    private val owner: CardResponseHandler,
    private val requestInfo: OrderRequestInfo,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend fun load(): ApiCallHandler.PaymentOrderResult<PaymentOrderResponseBody> {
        if (showLoading) {
            val label = UiText.createPlain(2132018195)
            owner.eventSink.emit(
                PaymentState.Loading(LoadingStatus(text = label, type = "PaymentLoading"))
            )
        }
        // The fallback sends the same request info and IO dispatcher through AsyncAction.execute.
        // The handler decides whether and when that fallback runs.
        val result = owner.handler.safeApiCall(
            action = { owner.api.createPaymentOrder(requestInfo.authorization, requestInfo.requestBody) },
            fallback = { AsyncAction.execute(owner = owner, params = requestInfo, dispatcher = ioDispatcher) },
        )
        val contentResponse = result.contentResponse
        if (contentResponse != null) {
            CardResponseHandler.handleResponse(owner, requestInfo, ioDispatcher, contentResponse)
        } else {
            val outcome = result.outcome
            if (outcome is PaymentState.Timeout) {
                if (!owner.retry(requestInfo, ioDispatcher)) {
                    owner.eventSink.emit(PaymentState.PayResult(ContentResult.Loading))
                }
            } else {
                // If there is no content and no outcome, a state is still emitted, built by
                // ListOfCardsStateFactory.
                val fallbackState = outcome ?: ListOfCardsStateFactory.create()
                owner.eventSink.emit(fallbackState)
            }
        }
        return result
    }
}
