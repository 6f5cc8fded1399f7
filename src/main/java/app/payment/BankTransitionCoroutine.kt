/*
 * Posts a loading state to the view model's storage, then either fetches the session and posts a
 * result built from the response, or waits and posts a ready result. Observers of
 * viewModel.storage see Loading first, then exactly one result state.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import spay.sdk.SPaySdkApp

internal class BankTransitionCoroutine(
    private val viewModel: ListOfCardsInteractor,
    private val request: GetSessionStatusRequest,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend fun invoke() {

        // The flag picks the generic loading text when both conditions hold and the bank-name text
        // otherwise.
        val isBankTransactionAmount =
            viewModel.dataContract.isAmountToSwitchToWebView() && viewModel.dataContract.isSPayLoginApp()

        val loadingUiText = if (isBankTransactionAmount) {
            LoadingStatus(
                UiTextFactory.fromResource(R.string.common_loading),
                "CommonLoading"
            )
        } else {
            // Falls back to an empty label when the SDK config or its bank info is null.
            val bankName = SPaySdkApp.getInstance().config?.bankInfo()?.name() ?: ""

            LoadingStatus(
                UiText.PlainText(bankName),
                "TransitionToBankLoading"
            )
        }
        viewModel.storage.update(
            PaymentState.Loading(
                loadingUiText
            )
        )
        // Both flags are read again after the loading state has been posted
        if (viewModel.dataContract.isAmountToSwitchToWebView() && viewModel.dataContract.isSPayLoginApp()) {
            // isRepeat passes the same request and dispatcher to AsyncAction.repeatRequest to
            // retry.
            val asyncSafeAction = viewModel.service.safeApiCall(
                action = {
                    viewModel.repository.fetchSession(
                        request.authorization
                    )
                },
                isRepeat = {
                    AsyncAction.repeatRequest(
                        viewModel,
                        request,
                        dispatcher
                    )
                },
            )
            val content = asyncSafeAction.contentResponse
            // Success with stored card tokens gives UiState.Empty, while success with null or
            // empty tokens, or any non-success, gives Ready. A missing response falls back to the
            // call's outcome, then to the default error state.
            val state =
                content?.let {
                    if (content.isSuccess() && !viewModel.dataContract.getCardTokens()
                            .isNullOrEmpty()
                    ) {
                        PaymentState.SessionStatusResult(UiState.Empty)

                    } else {
                        PaymentState.SessionStatusResult(UiState.Ready)
                    }
                } ?: asyncSafeAction.outcome ?: ListOfCardsStateFactory.defaultErrorState()
            viewModel.storage.update(
                state
            )
        } else {
            // Cached responses are cleared only after Ready has been posted.
            delay(500)
            viewModel.storage.update(
                PaymentState.SessionStatusResult(
                    UiState.Ready
                )
            )
            viewModel.dataContract.clear(SpayStateStore.StoreKey.ALL_RESPONSES)
        }
    }
}
