/*
 * Configures a builder for a refresh by registering the feature's shared input. Then, depending on
 * config.shouldFetch, it adds exactly one of two effects: a fetch effect as an input, or a start
 * effect as an output.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState.BankListInitConfig
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class BankListRefreshBuilder(
    private val feature: BankListFeature,
    private val config: BankListInitConfig,
) : ((@ParameterName("builder") Out.Builder<BankListState, BankListEvent>) -> Unit) {

    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        // The shared feature input is registered in both branches, before either effect.
        builder.input(feature.input)

        // Either fetch the banks or just emit the start effect.
        if (config.shouldFetch) {
            // The fetch effect gets the same config, so it sees the shouldFetch setting that chose
            // this branch.
            builder.input(BankListFetchEffect(feature, config))
        } else {
            // The start effect returns Unit and only shows BankListStartEvent, so this branch
            // produces no event.
            builder.output(BankListStartEffect(feature))
        }
    }
}
