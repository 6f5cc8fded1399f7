/*
 * Sets up an Out.Builder whose output block tells the store that a saved bank-card instrument of a
 * given bank-card option was selected, and whose input is the store's source.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.BankCardInstrument
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

class SendBankCardOptionLambda(
    private val viewModel: OptionListStore,
    private val bankCardOption: BankCardPaymentOption,
    private val paymentOption: BankCardInstrument
) : (Out.Builder) -> Unit {

    override fun invoke(out: Out.Builder) {
        out.output {
            // The instrument id is passed first and the option id second, the same order
            // SendOptionsLambda uses with null in the first place.
            viewModel.sendEvent(
                OptionListEvent.SelectOption(
                    paymentOption.instrumentId,
                    bankCardOption.id
                )
            )
        }
        out.input(viewModel.source)
    }
}
