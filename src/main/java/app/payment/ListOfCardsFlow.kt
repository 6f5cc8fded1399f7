/*
 * Emits a loading state into the given collector and requests the card list by purchase through
 * the repository's safeApiCall. It then emits exactly one result state built from the response.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector

class ListOfCardsFlow(
    private val source: CardsFlow,
    private val request: GetListOfCardsWithPurchaseParams
) {
    suspend operator fun invoke(collector: FlowCollector<PaymentState>) {
        collector.emit(
            PaymentState.Loading(
                LoadingStatus(createPlain(R.string.session_status_loading), "ListOfCardsLoading")
            )
        )

        val response = source.repository.safeApiCall({
            source.api.listCardsByPurchase(
                authorization = request.authorization,
                requestBody = request.listOfCardsWithPurchaseRequestBody
            )
        }, null)

        // A present contentResponse takes priority: success gives the card list, an error gives
        // the API error, and anything else gives an unexpected-content state. Without
        // contentResponse, the response's own outcome is used, and if that is also null, an
        // empty-response state is used.
        val result = response.contentResponse?.let { contentResponse ->
            when {
                contentResponse.isContentSuccess -> {
                    PaymentState.ListOfCardsResult(contentResponse.content!!)
                }

                contentResponse.isError -> {
                    PaymentState.ApiErrorResult(contentResponse.errorResponse!!)
                }

                else -> ListOfCardsStateFactory.unexpectedContent()
            }
        } ?: response.outcome
        ?: ListOfCardsStateFactory.emptyResponse()

        collector.emit(result)
    }
}
