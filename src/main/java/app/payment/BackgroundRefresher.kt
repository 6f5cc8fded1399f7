/*
 * Runs enableIntentLauncher of the model's checkDeviceUseCase on the IO dispatcher and suspends
 * the caller until it finishes.
 */
package app.payment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundRefresher(private val backgroundManager: PaymentSessionViewModel) {
    suspend fun refresh() {
        withContext(context = Dispatchers.IO) {
            backgroundManager.checkDeviceUseCase.enableIntentLauncher()
        }
    }
}
