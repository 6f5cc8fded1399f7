/*
 * Shows the more-cards icon for true and removes it from layout with GONE for false.
 */
package app.payment

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

internal class MoreCardsVisibilitySetter(private val binding: CardSheetBinding) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) = binding.spayIvMoreCards.run {
        visibility = if (value) View.VISIBLE else View.GONE
    }
}
