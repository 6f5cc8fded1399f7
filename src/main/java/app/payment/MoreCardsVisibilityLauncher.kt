/*
 * Feeds Boolean values into a new MoreCardsVisibilitySetter while the fragment is at least
 * STARTED. A fresh collector is made on each restart, and the call suspends until the fragment is
 * destroyed.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.flow.Flow

internal class MoreCardsVisibilityLauncher(
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<Boolean>,
    private val binding: CardSheetBinding
) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(MoreCardsVisibilitySetter(binding))
        }
    }
}
