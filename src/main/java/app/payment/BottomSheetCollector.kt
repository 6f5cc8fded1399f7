/*
 * Collects a BNPL availability resource flow while the fragment is at least STARTED, calling
 * BnplStateCollector with the sheet binding and context on each emission.
 */
package app.payment

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun PaymentSheetFragment.BottomSheetCollector(
    flow: Flow<Resource<AllAvailableBnplResponse>>,
    bind: CardSheetBinding,
    context: Context,
) {
    // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and restarts it
    // when it returns, so the flow is collected anew each time.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            app.payment.BnplStateCollector(
                bind = bind,
                context = context,
            )
        }
    }
}
