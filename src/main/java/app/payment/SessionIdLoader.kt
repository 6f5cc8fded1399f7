/*
 * Requests a session id for an order, putting a loading state that names the bank on the display
 * before the call and a result state after it. The call goes through safeApiCall, whose retry
 * reruns the repository action with the same request and dispatcher. The raw result is returned
 * unchanged to the caller, while the UI state is derived from it.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.SPaySdkApp
import spay.sdk.domain.model.response.SessionIdResponseBody

class SessionIdLoader(
    private val repository: AsyncPaymentAction,
    private val request: GetSessionIdWithOrderIdParams,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun load(): PaymentOrderResult<SessionIdResponseBody> {
        val displayManager = repository.config
        val paymentConfig = SPaySdkApp.getInstance().getConfig()
        // With no config or no bank config, the loading text is an empty bank name.
        val bankName = paymentConfig?.getBankConfig()?.getName() ?: ""
        displayManager.updateState(
            PaymentState.Loading(LoadingStatus(UiText.PlainText(bankName), "TransitionToBankLoading"))
        )
        val result = repository.repository.safeApiCall(
            apiCall = {
                repository.api.createSessionByOrder(
                    authorization = request.authorization,
                    requestBody = request.getSessionIdWithOrderIdRequestBody
                )

            },
            retry = {
                repository.run(
                    request,
                    dispatcher
                )
            }
        )
        val contentResponse = result.contentResponse
        // Priority: a present content response decides the state. Without one, result.outcome is
        // used, and if that is null too, a missing-content state.
        val state = contentResponse?.let { response ->
            when {
                response.isContentSuccess() -> {
                    val content = response.getContent()!!
                    // Records the bnpl flag on the tracker, counting null as false.
                    repository.tracker.bnplEnabled = content.isBnplEnabled() ?: false
                    PaymentState.SessionIdResult(content)
                }
                response.isError() -> PaymentState.ApiErrorResult(response.getErrorResponse()!!)
                else -> ListOfCardsStateFactory.unknownError()
            }
        } ?: result.outcome ?: ListOfCardsStateFactory.missingContent()
        displayManager.updateState(state)
        return result
    }
}
