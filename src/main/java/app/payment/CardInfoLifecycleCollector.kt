/*
 * Collects the card flow into a fresh CardInfoCollector each time the fragment reaches STARTED,
 * and cancels that collection when the fragment drops below STARTED.
 */
package app.payment

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.Flow

class CardInfoLifecycleCollector(
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<CardData>,
    private val binding: CardSheetBinding,
    private val context: Context,
) {
    /**
     * Does not return until the fragment is destroyed.
     */
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(CardInfoCollector(binding, context))
        }
    }
}
