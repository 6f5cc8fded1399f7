/*
 * Renders each emitted CardData into the card sheet: name and number texts are resolved against
 * the context, and the image URL goes to the logo view.
 */
package app.payment

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

class CardInfoCollector(
    private val binding: CardSheetBinding,
    private val context: Context,
) : FlowCollector<CardData> {
    override suspend fun emit(value: CardData) = with(binding) {
        nameView.text = value.nameText.resolveText(context)
        numberView.text = value.numberText.resolveText(context)
        spay.sdk.view.b.a_2.a(logoView, value.imageUrl, logoView.b, logoView.c, logoView.d)
    }
}
