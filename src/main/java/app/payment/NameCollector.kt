/*
 * Sets the sheet's name text from a flow of UiText while the fragment is at least STARTED.
 */
package app.payment

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun PaymentSheetFragment.NameCollector(
    flow: Flow<UiText>,
    bind: CardSheetBinding,
    context: Context,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each emission is resolved against the given context, so the latest value overwrites the
        // earlier text.
        flow.collect { uiText ->
            bind.name.text = uiText.resolveText(context)
        }
    }
}
