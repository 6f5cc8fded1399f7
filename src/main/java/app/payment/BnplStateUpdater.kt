/*
 * Applies each BnplButtonData to the sheet's BNPL button view and footer text. Button details are
 * bound first whenever a button is present. The three-way isButtonEnable value then picks the
 * active logo and payment subtitle, the inactive header, content and logo, or hiding the view.
 */
package app.payment

import android.content.Context
import android.view.View

import kotlinx.coroutines.flow.FlowCollector

import spay.sdk.view.LogoLoader

internal class BnplStateUpdater(
    private val binding: CardSheetBinding,
    private val context: Context
) : FlowCollector<BnplButtonData> {

    override suspend fun emit(value: BnplButtonData) = binding.bnplButtonView.run {
        val button = value.bnplButton
        if (button != null) bindButtonDetails(button)
        // A null isButtonEnable with isButtonVisible true changes nothing beyond the details bound
        // above.
        when (value.isButtonEnable) {
            true -> {
                //set content for case when button is enable
                if (button != null) {
                    val numOfPayments = value.numOfPayments.orEmpty()
                    // A null numOfPayments becomes empty and a null payment becomes 0, so the
                    // subtitle still formats.
                    val payment = value.payment ?: 0L
                    LogoLoader.load(
                        logoView,
                        button.activeButtonLogo,
                        logoView.imageView,
                        logoView.placeholderView,
                        logoView.activeLogoStyle
                    )
                    setBnplNewSubTitle(
                        resources.getString(2132018172, numOfPayments, payment.toFormattedAmount())
                    )
                }
                binding.bnplFooterText.run {
                    // The footer's visibility depends only on totalAmount, even when no button is
                    // present.
                    visibility = if (value.totalAmount != null) View.VISIBLE else View.GONE
                    if (value.totalAmount != null) text = textResolver(value.totalAmount, context)
                }
            }

            false -> if (button != null) {
                setBnplTitle(button.header)
                setBnplNewSubTitle(button.content)
                LogoLoader.load(
                    logoView,
                    button.inactiveButtonLogo,
                    logoView.imageView,
                    logoView.placeholderView,
                    logoView.inactiveLogoStyle
                )
            }

            // Button data is ignored here, so a hidden state wins over any button details.
            null -> if (!value.isButtonVisible) bindButtonStateInvisible()
        }
    }
}
