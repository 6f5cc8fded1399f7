/*
 * Rebuilds the list in the owner's binding field j from each emitted list, while the sheet is at
 * least STARTED. invoke runs a new NameListLoader on every start, and that loader collects the
 * flow into a NameListCollector. Because collection restarts, the list is bound again whenever the
 * sheet comes back to the foreground.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameListSheetCollector (
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<List<Any>>,
    private val owner: PaymentFragment,
) {

    private val minState = Lifecycle.State.STARTED

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(minState) {
            NameListLoader(flow,owner).invoke()
        }
    }

    class NameListLoader(
        private val flow: Flow<List<Any>>,
        private val owner: PaymentFragment,
    ) {
        suspend operator fun invoke() {
            flow.collect(NameListCollector(owner))
        }

        class NameListCollector(
            private val owner: PaymentFragment,
        ) : FlowCollector<List<Any>> {

            /**
             * owner.binding must be a FragmentBnplBinding, or this cast throws.
             */
            override suspend fun emit(it: List<Any>) {
                (owner.binding as FragmentBnplBinding)
                    .j.apply{
                        // Every emission installs a new NameListAdapter and a new vertical,
                        // non-reversed LinearLayoutManager built from j's context. An empty list
                        // gives an adapter with no items.
                        adapter = NameListAdapter(it)
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    }

            }
        }
    }
}
