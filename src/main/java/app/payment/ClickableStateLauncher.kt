/*
 * Collects CardCount values into a new ClickableStateSetter each time the fragment reaches
 * STARTED. repeatOnLifecycle cancels collection below STARTED and suspends until the fragment is
 * destroyed.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.flow.Flow

internal class ClickableStateLauncher(
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<CardCount>,
    private val binding: CardSheetBinding
) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(ClickableStateSetter(binding))
        }
    }
}
