/*
 * Collects a flow of boxed events while the activity is at least STARTED, and passes each
 * unhandled PaymentScreenState to a redirect event handler bound to the redirect activity.
 */
package app.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.RedirectActivity

internal class RedirectCollectLauncher(
    private val activity: AppCompatActivity,
    private val flow: Flow<ValueBox<Any?>>,
    private val redirectActivity: RedirectActivity,
) {
    /**
     * Suspends until the activity is destroyed; collection is cancelled when the activity drops
     * below STARTED and restarts when it comes back.
     */
    suspend fun launch() {
        activity.repeatOnLifecycle(lifecycleState) {
            flow.collect(ResultEmitter(redirectActivity))
        }
    }

    private val lifecycleState: Lifecycle.State
        get() = Lifecycle.State.STARTED

    private class ResultEmitter(
        private val redirectActivity: RedirectActivity
    ) : FlowCollector<ValueBox<Any?>> {
        override suspend fun emit(value: ValueBox<Any?>) {
            val handler = RedirectEventHandler(redirectActivity)
            // each event is handled only once
            if (!value.handled) {
                // Marking the box before dispatch keeps a value re-delivered after a restart from
                // being handled twice; content that is not a PaymentScreenState is still marked
                // and dropped.
                value.handled = true
                (value.content as? PaymentScreenState)?.let { handler.invoke(it) }
            }
        }
    }
}
