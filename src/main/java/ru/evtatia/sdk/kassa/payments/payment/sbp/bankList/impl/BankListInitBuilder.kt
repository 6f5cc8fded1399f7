/*
 * Sets up a builder by registering two inputs, in order: first bank selection against the
 * builder's live state, then loading banks through the feature's repository.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class BankListInitBuilder(
    private val feature: BankListFeature,
) : ((@ParameterName("builder") Out.Builder<BankListState, BankListEvent>) -> Unit) {

    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        // The builder itself is handed to the effect so that the effect can read the state at run
        // time.
        builder.input(BankListSelectBankEffect(feature, builder))
        // This effect needs only the feature, because its parameters come from feature.loadParams.
        builder.input(
            BankListLoadBanksEffect(feature)
        )
    }
}
