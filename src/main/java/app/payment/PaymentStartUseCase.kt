/*
 * Starts a payment once a session exists: a blank session ID makes it report a Ready session
 * status and stop. Otherwise the stored scenario chooses which parameters go to loadCards on the
 * IO dispatcher. Order parameters are used for auto pay and purchase parameters for manual pay.
 * When the needed parameters are absent, it reports Ready.
 */
package app.payment

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.Scenarios

class PaymentStartUseCase(val paymentRepository: PaymentApi2, val sessionStore: SpayStateStore, val navigator: StateRepository, val payRouter: CardListInteractor): BaseUseCase(){

    suspend fun startPayment(){
        // isBlank treats both an empty ID and one made only of whitespace as no session.
        if (sessionStore.getSessionId().isBlank()) {
            navigator.updateState(
                PaymentState.SessionStatusResult(
                    UiState.Ready
                )
            )
            return
        }
        when (sessionStore.getScenarios()) {
            Scenarios.AutoPayScenario -> {
                sessionStore.getOrderParams()?.let { orderParam -> payRouter.loadCards(orderParam, Dispatchers.IO)  }  ?: navigator.updateState(
                    PaymentState.SessionStatusResult(UiState.Ready)
                )
            }

            Scenarios.ManualPayScenario -> {
                sessionStore.getPurchaseParams()?.let { purchaseParam -> payRouter.loadCards(purchaseParam, Dispatchers.IO)  }  ?: navigator.updateState(
                    PaymentState.SessionStatusResult(UiState.Ready)
                )
            }

            else -> {}
        }
    }

}
