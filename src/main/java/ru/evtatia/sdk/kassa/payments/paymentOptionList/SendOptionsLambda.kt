/*
 * Sets up an Out.Builder that sends a SelectOption event for the option id in the given input,
 * with the store's source as input.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

class SendOptionsLambda(
    private val viewModel: OptionListStore,
    private val input: PaymentOptionListAction.PaymentOptionListInput
) : (Out.Builder) -> Unit {

    override fun invoke(out: Out.Builder) {
        out.output {
            // No instrument is chosen here, so the first argument is null and only the option id
            // is sent.
            viewModel.sendEvent(OptionListEvent.SelectOption(null, input.paymentOptionId))
        }
        out.input(viewModel.source)
    }
}
