package ru.evtatia.sdk.kassa.payments.paymentOptionList

/**
 * Successful option-list output that holds the loaded options and returns them as given.
 */
data class PaymentOptionListSuccessOutputModel(
    private val options: List<PaymentOption>
) : PaymentOptionListOutputModel() {

    override fun getOptions(): List<PaymentOption> = options
}
