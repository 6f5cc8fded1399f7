/*
 * Registers a single input that reloads options through the store's amount loader.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class AmountRefreshBuilder(
    private val presenter: OptionListStore
) : (Out.Builder) -> Unit {
    override fun invoke(builder: Out.Builder) {
        // Reloads for the current amount without a filter
        builder.input {
            // Passing null instead of presenter.amountFilter is the only difference from the
            // second input in AmountInputsBuilder.
            presenter.amountLoader.load(presenter.amountSource.amount, null)
        }
    }
}
