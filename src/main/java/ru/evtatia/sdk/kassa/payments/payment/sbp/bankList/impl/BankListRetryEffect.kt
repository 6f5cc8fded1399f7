/*
 * Runs, as a suspending effect, the feature's bank selection for the builder's current state. The
 * state is read when the effect is invoked, not when it is constructed.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out

internal class BankListRetryEffect(
    private val feature: BankListFeature,
    private val builder: Out.Builder<BankListState, BankListEvent>,
) : suspend () -> BankListEvent {

    /**
     * Any event that feature.selectBank returns becomes this effect's result.
     */
    override suspend fun invoke(): BankListEvent = feature.selectBank(builder.state)
}
