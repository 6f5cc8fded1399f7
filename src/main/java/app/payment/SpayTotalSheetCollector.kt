/*
 * Shows the payment total in the owner's binding field f, while the sheet is at least STARTED.
 * invoke starts a SpayTotalLoader on every start, and that loader collects each BnplSum into a
 * SpayTotalCollector, which formats the sum.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvaren.baby_scope.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpayTotalSheetCollector (
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<BnplSum>,
    private val owner: PaymentFragment,
) {

    private val minState = Lifecycle.State.STARTED


    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(minState) {
            SpayTotalLoader(flow,owner).invoke()
        }
    }

    class SpayTotalLoader(
        private val flow: Flow<BnplSum>,
        private val owner: PaymentFragment,
    ) {
        suspend operator fun invoke() {
            flow.collect(SpayTotalCollector(owner))
        }

        class SpayTotalCollector(
            private val owner: PaymentFragment,
        ) : FlowCollector<BnplSum> {

            /**
             * The amount is formatted by AmountFormatter and then placed into the
             * payment_sum_format string resource with the currency. A null currency is replaced
             * with an empty string.
             */
            override suspend fun emit(it: BnplSum) {
                (owner.binding as FragmentBnplBinding).f.text =
                    (owner.binding as FragmentBnplBinding).f.context.getString(R.string.payment_sum_format, AmountFormatter.formatAmount(it
                        .sum), it.currency ?: "")
            }

        }
    }
}
