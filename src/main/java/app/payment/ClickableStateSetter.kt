/*
 * Lets the card sheet's clickable view take taps and focus only when there are multiple cards.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector

internal class ClickableStateSetter(private val binding: CardSheetBinding) :
    FlowCollector<CardCount> {

    /**
     * Any other CardCount value leaves the view unchanged.
     */
    override suspend fun emit(value: CardCount) = when (value) {
        CardCount.Single -> binding.clickableView.run {
            isClickable = false
            isFocusable = false
        }

        CardCount.Multiple -> binding.clickableView.run {
            isClickable = true
            isFocusable = true
        }

        else -> Unit
    }
}
