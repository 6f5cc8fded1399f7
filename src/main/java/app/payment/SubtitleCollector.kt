/*
 * Sets the sheet's subtitle text from a flow of UiText while the fragment is at least STARTED.
 */
package app.payment

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun PaymentSheetFragment.SubtitleCollector(
    flow: Flow<UiText>,
    bind: CardSheetBinding,
    context: Context,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each emission is resolved to a string with the given context, and the latest one
        // replaces the subtitle.
        flow.collect { uiText ->
            bind.subtitle.text = uiText.resolveText(context)
        }
    }
}
