/*
 * While the fragment is at least STARTED, feeds the flow's Unit signals into a UserIconCollectJob
 * built from the binding and context. Each restart after a stop creates a fresh collector.
 */
package app.payment

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.flow.Flow

internal class ContextLogoLauncher(
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<Unit>,
    private val binding: CardSheetBinding,
    private val context: Context
) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(UserIconCollectJob(binding, context))
        }
    }
}
