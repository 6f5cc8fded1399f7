/*
 * Sets up an Out.Builder whose output block sends the whole chosen BankCardInstrument to the store
 * as PaymentOptionSelected and whose input is the store's source.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.BankCardInstrument
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

class SendOptionLambda(
    private val viewModel: OptionListStore,
    private val paymentOption: BankCardInstrument
) : (Out.Builder) -> Unit {

    override fun invoke(out: Out.Builder) {
        out.output { viewModel.sendEvent(OptionListEvent.PaymentOptionSelected(paymentOption)) }
        out.input(viewModel.source)
    }
}
