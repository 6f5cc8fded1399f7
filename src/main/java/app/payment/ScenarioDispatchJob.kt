/*
 * Chooses the card-loading call from the data contract's scenario: manual pay loads cards for a
 * purchase, auto pay loads cards for an order, and any other scenario does nothing.
 */
package app.payment

import spay.sdk.domain.model.Scenarios

internal class ScenarioDispatchJob(
    private val useCase: PaymentSessionViewModel,
    private val authorization: String,
    private val payload: String,
) {
    suspend fun dispatch() {
        when (useCase.dataContract.scenario) {
            Scenarios.ManualPayScenario -> useCase.loadCardsForPurchase(authorization, payload)
            Scenarios.AutoPayScenario -> useCase.loadCardsForOrder(authorization, payload)
            else -> Unit
        }
    }
}
