/*
 * Runs, as a suspending effect, the feature's bank selection for the current builder state. The
 * state is read when the effect is invoked, not when it is constructed.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out

internal class BankListCachedEffect(
    private val feature: BankListFeature,
    private val builder: Out.Builder<BankListState, BankListEvent>,
) : suspend () -> BankListEvent {

    /**
     * The builder is kept, not its state, so each call reads builder.state fresh.
     */
    override suspend fun invoke(): BankListEvent = feature.selectBank(builder.state)
}
