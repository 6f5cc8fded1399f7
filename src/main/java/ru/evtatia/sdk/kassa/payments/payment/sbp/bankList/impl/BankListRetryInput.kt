/*
 * Configures a builder for a retry by registering the feature's shared input, then an output
 * effect that shows the retry event. No event-producing effect is added here.
 */
package ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl

import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListEvent
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class BankListRetryInput(
    private val feature: BankListFeature,
) : ((@ParameterName("builder") Out.Builder<BankListState, BankListEvent>) -> Unit) {

    override fun invoke(builder: Out.Builder<BankListState, BankListEvent>) {
        // The shared input is registered before the output.
        builder.input(feature.input)
        // This output returns Unit, so it only shows BankListRetryEvent.
        builder.output(BankListRetryStartEffect(feature))
    }
}
