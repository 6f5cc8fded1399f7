/*
 * Configures a builder at start by registering the feature's shared input, then a
 * BankListStateEffect, built on the same feature, as an output.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class BankListStartInput(private val feature: BankListFeature) :
    ((@ParameterName("builder") Out.Builder<BankListState, BankListEvent>) -> Unit) {

    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        // The shared input is added before the output, as in the refresh and retry builders.
        builder.input(feature.input)
        builder.output(BankListStateEffect(feature))
    }
}
