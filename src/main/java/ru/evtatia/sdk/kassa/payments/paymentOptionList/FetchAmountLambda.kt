/*
 * Builds a step on an Out.Builder: it registers a PaymentOptionAmountOutputAction tied to the
 * store and this builder, then an input that asks the store's use case to load payment options for
 * the configured amount.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

class FetchAmountLambda(
    private val viewModel: OptionListStore
) : (Out.Builder) -> Unit {

    override fun invoke(out: Out.Builder) {
        out.output(PaymentOptionAmountOutputAction(viewModel, out))
        out.input {
            viewModel.useCase.loadPaymentOptions(viewModel.paymentParameters.amount, null)
        }
    }
}
