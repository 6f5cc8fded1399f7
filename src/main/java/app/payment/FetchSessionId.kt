/*
 * Shows a bank-transition loading state, then requests a session ID for the purchase through the
 * view model's API call handler. It turns the call result into one follow-up state and returns the
 * raw result to the caller. Both updates go to viewModel.stateRepository, so observers see Loading
 * before the outcome. A retry reruns AsyncAction with the same view model, request and dispatcher.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.SPaySdkApp
import spay.sdk.domain.model.response.SessionIdResponseBody

/**
 * Requests a session ID for a purchase while showing a bank transition loading state.
 * Publishes the session result, an API error result or a fallback state and returns the raw call result.
 */
class FetchSessionId(
    private val viewModel: PaymentState2,
    private val request: SessionIdWithPurchaseParams,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun run(): ApiCallHandler.PaymentOrderResult<SessionIdResponseBody> {
        val sdkApp: SPaySdkApp = SPaySdkApp.instance
        val config = sdkApp.config

        // If the config or its loading texts are null, the loading message is an empty string.
        viewModel.stateRepository
            .updateState(
                PaymentState.Loading(
                    LoadingStatus(
                        message = UiText.PlainText(
                            config?.loadingTexts()?.bankTransitionText() ?: ""
                        ),
                        state = "TransitionToBankLoading"
                    )
                )
            )

        val result = viewModel.apiCallHandler
            .safeApiCall(
                call =
                    { viewModel.paymentApi.createSessionByPurchase(request.authorization, request.body) },
                onRetry = { AsyncAction.run(viewModel, request, dispatcher) },
            )

        // A content response takes priority: success gives SessionIdResult, error gives
        // ApiErrorResult, and anything else gives the unknown state. Without a content response,
        // result.outcome is used, or the fallback state if it is null.
        val newState = when {
            result.contentResponse != null -> {
                val contentResponse = result.contentResponse
                when {
                    contentResponse.isContentSuccess() -> {
                        // If a successful response has null content, checkNotNull throws
                        // IllegalStateException.
                        val session = checkNotNull(contentResponse.content)
                        // A null isBnplEnabled switches BNPL off.
                        viewModel.bnplHandler.bnplEnabled = session.isBnplEnabled ?: false
                        PaymentState.SessionIdResult(session)
                    }

                    contentResponse.isError() -> PaymentState.ApiErrorResult(checkNotNull(result.contentResponse?.errorResponse))

                    else -> {
                        ListOfCardsStateFactory.createUnknownState()

                    }
                }
            }

            else -> result.outcome ?: ListOfCardsStateFactory.createFallbackState()
        }

        viewModel.stateRepository
            .updateState(newState)

        return result
    }
}
