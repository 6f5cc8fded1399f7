/*
 * For each MerchantData, loads the merchant logo into the sheet's logo view with its placeholder
 * and style. It then sets the merchant name, resolved through the context.
 */
package app.payment

import android.content.Context

import kotlinx.coroutines.flow.FlowCollector

import spay.sdk.view.LogoLoader

internal class MerchantLogoEmitter(
    private val binding: CardSheetBinding,
    private val context: Context
) : FlowCollector<MerchantData> {

    override suspend fun emit(value: MerchantData) {
        binding.merchantLogoView.run {
            LogoLoader.load(this, value.merchantLogo, imageView, placeholderView, logoStyle)
        }
        binding.merchantNameView.text = textResolver(value.merchantName, context)
    }
}
