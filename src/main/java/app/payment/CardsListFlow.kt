/*
 * Builds a cold flow that emits a loading state first. It then fetches the order's card list
 * through safeApiCall, with no retry action, and emits one final PaymentState.
 */
package app.payment

import kotlinx.coroutines.flow.Flow
import spay.sdk.domain.model.response.ListOfCardsResponseBody

internal class CardsListFlow(
    private val repository: OrderStatusFlow,
    private val request: GetListOfCardsWithOrderIdUseCaseRequestParams
)  {
    fun flow(): Flow<PaymentState> = kotlinx.coroutines.flow.flow {
        emit(PaymentState.Loading(LoadingMessage(str(2132018186), "ListOfCardsLoading")))
        val handledData = repository.repository.safeApiCall({
            repository.api.listCardsByOrder(
                request.authorization, request.requestBody
            )
        }, null)
        // A successful response becomes ListOfCardsResult, an error response becomes
        // ApiErrorResult, and anything else the unknown result. With no response the handler's
        // outcome is used, and if that is null too, exceptionResult.
        val paymentState = handledData.contentResponse?.let { response ->
            when {
                response.isContentSuccess -> {
                    val content = response.content as ListOfCardsResponseBody
                    PaymentState.ListOfCardsResult(content)
                }
                response.isError -> PaymentState.ApiErrorResult(response.errorResponse!!)
                else -> {
                    ListOfCardsStateFactory.unknownResult()
                }
            }
        } ?: handledData.outcome ?: ListOfCardsStateFactory.exceptionResult()
        emit(paymentState)
    }
}
