/*
 * Registers two inputs on a builder: the store's handler applied to the builder's state, and a
 * load for the current amount that uses the store's filter.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class AmountInputsBuilder(
    private val presenter: OptionListStore
) : (Out.Builder) -> Unit {
    override fun invoke(builder: Out.Builder) {
        builder.input { presenter.inputHandler(builder.state) }
        builder.input {
            presenter.amountLoader.load(presenter.amountSource.amount, presenter.amountFilter)
        }
    }
}
