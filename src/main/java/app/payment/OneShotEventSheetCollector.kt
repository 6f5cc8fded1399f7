/*
 * Delivers navigation events from a flow to NavigationEventHandler, while the sheet is at least
 * STARTED. Each start creates a new OneShotEventLoader. Its OneShotEventCollector checks and sets
 * the event's shared handled flag, so an event seen again after a restart is skipped.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OneShotEventSheetCollector (
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<OneShotEvent>,
    private val owner: PaymentFragment,
) {

    private val minState = Lifecycle.State.STARTED

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(minState) {
            OneShotEventLoader(flow,owner).invoke()
        }
    }

    class OneShotEventLoader(
        private val flow: Flow<OneShotEvent>,
        private val owner: PaymentFragment,
    ) {
        suspend operator fun invoke() {
            flow.collect(OneShotEventCollector(owner))
        }

        class OneShotEventCollector(
            private val owner: PaymentFragment,
        ) : FlowCollector<OneShotEvent> {

            override suspend fun emit(it: OneShotEvent) {
                // A new handler is created for every emission. It keeps only the owner, so it
                // holds no state between events.
                val handler = NavigationEventHandler(owner)
                val event = it
                // Each event is delivered to the handler only once
                if (!event.handled) {
                    // The flag is set before the handler runs, so the event is not delivered again
                    // even if the handler throws. A null value throws at the !! below.
                    event.handled = true
                    handler.invoke(event.value!!)
                }
            }
        }
    }
}
