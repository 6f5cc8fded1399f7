/*
 * Turns each LinkedTextModel into styled text with one BnplLinkSpan per link and shows it in the
 * owner's text view b. Collection runs only while the sheet is at least STARTED. invoke restarts a
 * DescriptionSpanLoader on each start, and that loader hands every emission to a
 * DescriptionSpanCollector.
 */
package app.payment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DescriptionSheetCollector (
    private val fragment: BottomSheetDialogFragment,
    private val flow: Flow<LinkedTextModel>,
    private val owner: PaymentFragment,
) {

    private val minState = Lifecycle.State.STARTED


    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(minState) {
            DescriptionSpanLoader(flow,owner).invoke()
        }
    }

    class DescriptionSpanLoader(
        private val flow: Flow<LinkedTextModel>,
        private val owner: PaymentFragment,
    ) {
        suspend operator fun invoke() {
            flow.collect(DescriptionSpanCollector(owner))
        }

        class DescriptionSpanCollector(
            private val owner: PaymentFragment,
        ) : FlowCollector<LinkedTextModel> {

            /**
             * Each emission builds a new SpannableStringBuilder, so the spans from the previous
             * text are dropped.
             */
            override suspend fun emit(it: LinkedTextModel) {
                val ssb = SpannableStringBuilder(it.text)
                // links and positions are matched by index, and positions must hold at least as
                // many entries as links. For example, with text "Read terms" and positions[0] from
                // 5 to 10, link 0 covers "terms".
                it.links.forEachIndexed { index, value ->
                    ssb.setSpan(
                        BnplLinkSpan(owner, index, value),
                        it.positions[index].start,
                        it.positions[index].end,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                (owner.binding as FragmentBnplBinding).b.movementMethod =
                    LinkMovementMethod.getInstance()
                (owner.binding as FragmentBnplBinding).b.setText(
                    ssb,
                    TextView.BufferType.SPANNABLE
                )

            }
        }
    }
}
