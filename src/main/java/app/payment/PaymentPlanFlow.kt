/*
 * Builds a cold Flow that emits a loading state, runs the BNPL plan request through safeApiCall
 * without retry, and emits one result. The request runs on each collection.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentPlanFlow(
    private val repository: SessionUseCase,
    private val params: GetPaymentPlanBnplUseCaseRequestParams,
) {

    operator fun invoke(): Flow<PaymentState> {
        return flow {
            emit(
                PaymentState.Loading(
                    loadingStatus = LoadingStatus(
                        UiTextFactory.fromResource(R.string.common_loading),
                        "CommonLoading"
                    )
                )
            )
            val safeApiCall = repository.repository.safeApiCall(
                action = {
                    repository.sPayRepository.requestBnplPlan(
                        params.authorization,
                        params.requestBody,
                    )
                },
                isRepeat = null,
            )
            // Successful content becomes BnplResult and an error becomes ApiErrorResult. A
            // response that is neither gives the invalid-content state, and a missing response
            // falls back to the outcome, then the default error.
            val asyncState = safeApiCall.contentResponse
                ?.let {
                    if (it.isContentSuccess()) {
                        PaymentState.BnplResult(it.content!!)
                    } else if (it.isError()) {
                        PaymentState.ApiErrorResult(it.errorResponse!!)
                    } else {
                        ListOfCardsStateFactory.invalidContentState()
                    }
                } ?: safeApiCall.outcome
                ?: ListOfCardsStateFactory.defaultErrorState()
            emit(asyncState)
        }
    }
}
