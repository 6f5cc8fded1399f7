/*
 * Suspending effect that returns the event from feature.repository.loadBanks for
 * feature.loadParams, without reading any builder state.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent

internal class BankListLoadBanksEffect(
    private val feature: BankListFeature,
) : suspend () -> BankListEvent {

    /**
     * Both the repository and the parameters are read from the feature on each call.
     */
    override suspend fun invoke(): BankListEvent = feature.repository.loadBanks(feature.loadParams)
}
