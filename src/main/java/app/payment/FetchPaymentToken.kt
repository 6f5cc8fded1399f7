/*
 * Requests a payment token for an order, maps the response to a PaymentState and publishes it
 * through stateSource, optionally after a loading state. If the server returns an error code while
 * BNPL is enabled in the request body, it calls run again with BNPL cleared and loading
 * suppressed. In that case it returns the first result without publishing any state. The same
 * result is returned on every path.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.PaymentTokenResponseBody
import spay.sdk.domain.model.response.success

internal suspend fun SupervisedJobRunner.fetchPaymentToken(
    isNeedShowLoading: Boolean,
    params: PaymentTokenWithOrderIdParams,
    dispatcher: CoroutineDispatcher,
): ApiCallHandler.HandledData<PaymentTokenResponseBody> {
    var isRetry = false
    if (isNeedShowLoading) {
        stateSource.updateState(
            PaymentState.Loading(LoadingStatus(R.string.PaymentLoading.createPlain(), "PaymentLoading"))
        )
    }
    // onRepeatRequest starts the whole action again through AsyncAction with the same params and
    // dispatcher. If no content response comes back, the published state is the call's outcome, or
    // defaultState when that is null too.
    val paymentResult = configProvider.safeApiCall(
        apiCall = {
            store.requestTokenByOrder(
                params.authorization,
                params.paymentTokenWithOrderIdRequestBody,
            )
        },
        onRepeatRequest = {
            AsyncAction.execute(
                viewModel = this,
                params = params,
                dispatcher = dispatcher,
            )
        },
    )
    (paymentResult.contentResponse?.let { response ->
        when {
            // The !! assumes that a successful content response carries content, and it throws if
            // content is null.
            response.isContentSuccess -> {
                PaymentState.PayTokenResult(
                    PaymentResultMapper.TokenSuccess(
                        paymentTokenResponseBody = response.content!!,
                        isRetry = isRetry,
                    )
                )
            }
            response.code.success().not() -> {
                // Если код ответа с ошибкой, изначально пытаемся отправить запрос еще раз
                if (params.paymentTokenWithOrderIdRequestBody.isBnplEnabled) {
                    // Only a request that had BNPL enabled gets this second attempt; the retried
                    // body has isBnplEnabled false, so it cannot enter this branch again.
                    isRetry = true
                    val bodyWithoutBnpl = params.paymentTokenWithOrderIdRequestBody.copy(
                        isBnplEnabled = false,
                    )
                    val paramsWithoutBnpl = PaymentTokenWithOrderIdParams(
                        authorization = params.authorization,
                        paymentTokenWithOrderIdRequestBody = bodyWithoutBnpl,
                    )
                    run(
                        params = paramsWithoutBnpl,
                        dispatcher = dispatcher,
                        isNeedShowLoading = false,
                    )
                    // Returning here skips the state update below, so no error state is shown for
                    // the BNPL attempt.
                    return paymentResult
                } else {
                    val errorResponse = response.errorResponse
                    if (errorResponse != null) {
                        PaymentState.PayTokenResult(
                            PaymentResultMapper.TokenError(
                                error = errorResponse,
                            )
                        )
                    } else {
                        // An error code with no parsed error body falls back to the generic error
                        // state.
                        ListOfCardsStateFactory.errorState()
                    }
                }
            }
            else -> ListOfCardsStateFactory.errorState()
        }
    } ?: paymentResult.outcome ?: ListOfCardsStateFactory.defaultState())
        .also { stateSource.updateState(it) }

    return paymentResult
}
