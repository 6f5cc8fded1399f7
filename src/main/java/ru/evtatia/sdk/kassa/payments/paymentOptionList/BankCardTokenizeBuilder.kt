/*
 * Builds a tokenize request for the chosen bank card option and sends it to the store as an
 * effect. It then feeds the store's input flow back into the builder. The output is registered
 * before the input.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.PaymentParameters
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInputModel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class BankCardTokenizeBuilder(
    private val presenter: OptionListStore,
    private val option: BankCardPaymentOption,
    private val paymentParams: PaymentParameters
) : (Out.Builder) -> Unit {
    override fun invoke(builder: Out.Builder) {
        builder.output {
            // Saving, wallet linking and the customer id are fixed off or null. Only the auth type
            // comes from the store's tokenizeOption for this option.
            val inputModel = TokenizeInputModel(
                optionId = option.id,
                savePaymentMethod = false,
                paymentParameters = paymentParams,
                allowWalletLinking = false,
                authType = presenter.tokenizeOption(option),
                customerId = null
            )
            presenter.eventHandler(OptionListEffect.TokenizeRequest(inputModel))
        }
        builder.input(presenter.inputFlow)
    }
}
