/*
 * A suspend action that sends a select effect to the store, carrying only the card option's id,
 * with the first argument null.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption

internal class SelectOptionAction(
    private val presenter: OptionListStore,
    private val option: BankCardPaymentOption
) : suspend () -> Unit {
    override suspend fun invoke() {
        presenter.eventHandler(OptionListEffect.SelectOption(null, optionId = option.id))
    }
}
