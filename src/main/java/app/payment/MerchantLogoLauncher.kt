/*
 * Feeds MerchantData into a new MerchantLogoEmitter whenever the fragment is at least STARTED.
 * Collection is cancelled when it stops and restarts on the next start, so the logo and name are
 * re-applied from the flow.
 */
package app.payment

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.flow.Flow

internal class MerchantLogoLauncher(
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<MerchantData>,
    private val binding: CardSheetBinding,
    private val context: Context
) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(MerchantLogoEmitter(binding, context))
        }
    }
}
