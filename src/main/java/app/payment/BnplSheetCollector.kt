/*
 * Writes two text fields of the owner's payment binding from a stream of payment-plan responses,
 * and collects only while the sheet is at least STARTED. invoke suspends inside repeatOnLifecycle,
 * which builds a new BnplContentLoader each time the sheet starts. That loader collects the flow
 * into a BnplContentCollector, which writes each response into the owner's binding.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

class BnplSheetCollector (
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<PaymentPlanBnplResponseBody>,
    private val owner: PaymentFragment,
){

    private val minState = Lifecycle.State.STARTED


    suspend operator fun invoke() {
        // repeatOnLifecycle cancels collection when the sheet drops below STARTED and starts it
        // again on the next start, so invoke returns only once the lifecycle is destroyed.
        fragment.repeatOnLifecycle(minState) {
            BnplContentLoader(flow,owner).invoke()
        }
    }

    class BnplContentLoader(
        private val flow: Flow<PaymentPlanBnplResponseBody>,
        private val owner: PaymentFragment,
    ) {
        suspend operator fun invoke() {
            flow.collect(BnplContentCollector(owner))
        }

        class BnplContentCollector(
            private val owner: PaymentFragment,
        ) : FlowCollector<PaymentPlanBnplResponseBody> {

            /**
             * A null buttonBnpl or header leaves d empty, and a null graphBnpl or content leaves e
             * empty. owner.binding must be a FragmentBnplBinding, or the cast throws on the first
             * emission.
             */
            override suspend fun emit(it: PaymentPlanBnplResponseBody) {
                (owner.binding as FragmentBnplBinding)
                    .d.text = it.buttonBnpl?.header ?: ""
                (owner.binding as FragmentBnplBinding)
                    .e.text = it.graphBnpl?.content ?: ""

            }
        }
    }
}
