/*
 * Builds and launches a flow that pairs the first stream (a PaymentPlanFlow when a BNPL request
 * body is set, otherwise CountingEmitter(2)) with paymentFlow. Each pair becomes one PaymentState:
 * combined order-screen data, a pass-through state or a no-connection error. Order-screen data is
 * saved to sPayDataContract, and every emitted state is saved to sPayStorage. The work runs in the
 * receiver scope, so load() returns before any value arrives.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import spay.sdk.domain.model.response.OrderScreenDataResponse
import timber.log.Timber

/**
 * Этот класс отвечает за загрузку данных для окна оплаты.
 * Информация о plan payment запрашивается, только если задано тело запроса BNPL.
 */
internal class BnplPlanLoader(
    private val initialState: OrderScreenInteractorRequestParams,
    private val paymentFlow: Flow<PaymentState>,
    private val planRepository: CardListInteractor,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Being a CoroutineScope extension lets launchIn(this) tie collection to the caller's scope,
     * so cancelling that scope stops the pipeline; zip also stops as soon as either flow
     * completes.
     */
    fun CoroutineScope.load(): OrderScreenInteractorRequestParams {

        (initialState.paymentPlanBnplRequestBody?.let { body ->
            flow(
                PaymentPlanFlow(
                    planRepository.paymentPlanBnplUseCase,
                    GetPaymentPlanBnplUseCaseRequestParams(initialState.authorization, body)
                )
            )
        } ?: flow(CountingEmitter(2)))
            // Pairs each value of the first flow with the matching value of paymentFlow
            .zip(
                paymentFlow
            ) { cardListState, planState ->

                when {
                    // Only this branch needs both sides to be results; its BNPL part is kept only
                    // when isBnplEnabled() is true.
                    cardListState is PaymentState.ListOfCardsResult && planState is PaymentState.BnplResult -> {
                        val listOfCardsResponseBody = cardListState.listOfCardsResponseBody
                        val bnplResponseBody = planState.bnplResponseBody
                        val orderScreenDataResponse: OrderScreenDataResponse
                        // For example, a BnplResult whose body reports BNPL disabled still yields
                        // order-screen data, but with the BNPL part set to null.
                        if (bnplResponseBody.isBnplEnabled()) {
                            orderScreenDataResponse = OrderScreenDataResponse(listOfCardsResponseBody, bnplResponseBody)
                        } else {
                            Timber.e("BNPL disabled for user")
                            orderScreenDataResponse = OrderScreenDataResponse(listOfCardsResponseBody, null)
                        }
                        planRepository.sPayDataContract.save(orderScreenDataResponse)
                        PaymentState.OrderScreenData(orderScreenDataResponse)
                    }
                    (planState is PaymentState.Loading) || (cardListState is PaymentState.Loading) -> {
                        // cardListState is passed through unchanged, even when only planState is
                        // Loading and cardListState is some other state.
                        cardListState
                    }
                    (cardListState is PaymentState.NoInternetConnectionError || planState is PaymentState.NoInternetConnectionError) -> {
                        // A connection error on either side produces a new error carrying a
                        // ConfigRefreshCoroutine built from the same repository, request params
                        // and dispatcher.
                        PaymentState.NoInternetConnectionError(
                            ConfigRefreshCoroutine(planRepository, initialState, ioDispatcher)
                        )
                    }
                    (cardListState is PaymentState.ListOfCardsResult) -> {
                        // This branch is reached when the cards arrived but planState is not a
                        // BnplResult, Loading or connection error, so the screen falls back to
                        // cards only.
                        val listOfCardsResponseBody = cardListState.listOfCardsResponseBody

                        Timber.e("Something wrong with BNPL response:  $planState")
                        OrderScreenDataResponse(
                            listOfCardsResponseBody,
                            null
                        ).let {
                            planRepository.sPayDataContract.save(it)
                            PaymentState.OrderScreenData(it)
                        }
                    }
                    else -> {
                        // Any other pair, such as an error on the first stream, is emitted as
                        // cardListState.
                        cardListState
                    }
                }
            }
            .flowOn(ioDispatcher)
            .onEach {
                // flowOn changes only the upstream context, so this save runs in the context of
                // the scope that launched the flow.
                planRepository.sPayStorage.save(it)
            }
            .launchIn(this)

        // This is the unchanged constructor argument, not a value derived from the flow.
        return initialState
    }
}
