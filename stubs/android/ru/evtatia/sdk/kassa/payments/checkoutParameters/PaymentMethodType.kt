// Stand-in for the kassa payment SDK's PaymentMethodType (ru.evtatia.sdk.kassa.payments.checkoutParameters):
// that SDK is not in the tree and no registry serves it, so this plain enum holds just the members the
// app compares against and sends by name.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

enum class PaymentMethodType {
    BANK_CARD,
    SBERBANK,
    SBP
}
