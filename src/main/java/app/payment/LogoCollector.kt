/*
 * Loads each emitted base64 string into the sheet's logo image view while the fragment is at least
 * STARTED.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun PaymentSheetFragment.LogoCollector(
    flow: Flow<String>,
    bind: CardSheetBinding,
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Every new emission replaces the previously shown logo.
        flow.collect { base64 ->
            coilImpl.loadBase64Image(base64, bind.spayIncludeUserData.spayIvLogo)
        }
    }
}
