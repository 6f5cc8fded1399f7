/*
 * Registers one input that runs the store's handler on the builder's state, matching the first
 * input in AmountInputsBuilder.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input

internal class ViewStateInputBuilder(
    private val presenter: OptionListStore
) : (Out.Builder) -> Unit {
    override fun invoke(builder: Out.Builder) {
        builder.input { presenter.inputHandler(builder.state) }
    }
}
