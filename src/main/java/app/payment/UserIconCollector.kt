/*
 * Shows each emitted ClientData in the sheet's user section, with the card name resolved against
 * the context and the icon drawable loaded by resource id.
 */
package app.payment

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.flow.FlowCollector

class UserIconCollector(
    private val binding: CardSheetBinding,
    private val context: Context,
) : FlowCollector<ClientData> {
    override suspend fun emit(value: ClientData) = with(binding.userData) {
        nameView.text = value.cardName.resolveText(context)
        spayScludIvUserIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                binding.userData.spayScludIvUserIcon.resources,
                value.iconRes,
                null
            )
        )
    }
}
