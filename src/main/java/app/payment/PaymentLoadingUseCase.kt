/*
 * Requests a payment token for a purchase and publishes every outcome to the interactor's state
 * repository. run first publishes a loading state. It then calls requestTokenByPurchase through
 * safeApiCall, with requestPaymentToken as the second lambda, and maps the result to a token
 * result, a list-of-cards state or a token refresh. The interactor's tokenRefreshed flag is
 * carried into success results and set after a successful refresh.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.PaymentTokenResponseBody
import spay.sdk.domain.model.response.success

class PaymentLoadingUseCase(
    private val interactor: PaymentInteractor,
    private val args: PaymentTokenWithPurchaseParams,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun run() {
        interactor.stateRepository.updateState(
            PaymentState.Loading(
                LoadingStatus(
                    title = createPlain(R.string.spay_loading),
                    screen = "PaymentLoading"
                )
            )
        )

        val data = interactor.apiCallHandler.safeApiCall(
            { interactor.paymentApi.requestTokenByPurchase(args.authorization, args.paymentTokenWithPurchaseRequest) },
            { requestPaymentToken(interactor, args, dispatcher) }
        )
        val contentResponse = data.contentResponse

        // Ответа нет: берём состояние из результата вызова
        if (contentResponse == null) {
            interactor.stateRepository.updateState(
                data.errorState ?: ListOfCardsStateFactory.createDefault()
            )
            return
        }

        if (contentResponse.isContentSuccess()) {
            // The non-null assertion and cast throw if a successful response has null content or
            // content of another type.
            val body = contentResponse.content!! as PaymentTokenResponseBody
            interactor.stateRepository.updateState(
                PaymentState.TokenResult(PaymentTokenResult.Success(body, interactor.tokenRefreshed))
            )
            return
        }

        // Нет контента и нет ошибки
        if (success(contentResponse.code)) {
            interactor.stateRepository.updateState(
                ListOfCardsStateFactory.createError()
            )
            return
        }

        // Нет контента, но есть ошибка
        if (refreshToken(interactor, args, dispatcher)) {
            interactor.tokenRefreshed = true
            return
        }
        val errorResponse = contentResponse.errorResponse
        // A parsed error body becomes an Error token result; without one, a generic list-of-cards
        // error is used.
        val state = if (errorResponse != null) {
            PaymentState.TokenResult(PaymentTokenResult.Error(errorResponse))
        } else {
            ListOfCardsStateFactory.createError()
        }

        interactor.stateRepository.updateState(state)
    }

}
