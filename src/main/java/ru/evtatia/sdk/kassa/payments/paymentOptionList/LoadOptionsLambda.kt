/*
 * Sets up an Out.Builder whose output block sends the LoadOptions event to the store and whose
 * input is the store's source.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

class LoadOptionsLambda(
    private val viewModel: OptionListStore
) : (Out.Builder) -> Unit {

    override fun invoke(out: Out.Builder) {
        out.output {
            viewModel.sendEvent(OptionListEvent.LoadOptions)
        }
        out.input(viewModel.source)
    }
}
