/*
 * Chooses the token request from the data contract's scenario. Manual pay requests a token with
 * purchase, and auto pay requests one with order. Any other scenario does nothing, and the retry
 * flag is passed through unchanged.
 */
package app.payment

import spay.sdk.domain.model.Scenarios
import spay.sdk.domain.model.response.PaymentToolInfo

class ScenarioPaymentCoroutine(
    private val owner: PaymentSessionViewModel,
    private val info: PaymentToolInfo,
    private val retry: Boolean,
) {
    suspend fun run() {
        when (owner.dataContract.getScenarios()) {
            Scenarios.ManualPayScenario -> {
                owner.requestTokenWithPurchase(info, retry)
            }
            Scenarios.AutoPayScenario -> {
                owner.requestTokenWithOrder(info, retry)
            }
            else -> Unit
        }
    }
}
