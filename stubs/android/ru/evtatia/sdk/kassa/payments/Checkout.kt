// Stand-in for the kassa payment SDK's Checkout (ru.evtatia.sdk.kassa.payments): that SDK is not in the
// tree and no registry serves it, so this plain object holds just the members the app calls. It never
// completes a payment: no tokenization result is ever read from an intent.
package ru.evtatia.sdk.kassa.payments

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

object Checkout {

    class TokenizationResult(val paymentToken: String, val paymentMethodType: PaymentMethodType)

    /**
     * Always null: tokenization never completes here.
     */
    fun createTokenizationResult(data: Intent): TokenizationResult? = null

    /**
     * An intent that starts nothing the app could confirm a payment with.
     */
    fun createConfirmationIntent(
        context: Context,
        confirmationUrl: String,
        paymentMethodType: PaymentMethodType,
        clientApplicationKey: String,
        shopId: String
    ): Intent = Intent()
}
