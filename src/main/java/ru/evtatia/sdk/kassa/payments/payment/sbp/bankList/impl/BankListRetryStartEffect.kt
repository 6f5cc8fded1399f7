/*
 * Output effect that only asks the feature to show BankListRetryEvent. It returns Unit, so it
 * produces no BankListEvent.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEffect.BankListRetryEvent

internal class BankListRetryStartEffect(
    private val feature: BankListFeature,
) : suspend () -> Unit {

    override suspend fun invoke() {
        feature.showEffect(BankListRetryEvent)
    }
}
