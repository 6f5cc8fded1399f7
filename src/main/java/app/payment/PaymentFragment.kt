/*
 * Drives a BNPL offer screen built on BaseFragment. createBinding inflates the layout and looks up
 * its views into a FragmentBnplBinding. observeFlows starts one collector per view-model flow, and
 * setupListeners attaches handlers to the checkbox and two cards. bindPaymentController sets the
 * view-model factory from the payment subcomponent, and getViewModelClass names BnplViewModel2 as
 * the view model it must build. BaseFragment decides the order in which these overrides run.
 */
package app.payment

import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.view.SPayButton

class PaymentFragment : BaseFragment<BnplViewModel2, FragmentBnplBinding>() {
    /**
     * Every flow goes through filterNotNull first, so no collector ever receives a null. Each
     * collector is a separate coroutine in lifecycleScope, so all five are cancelled when the
     * fragment's lifecycle is destroyed. One slow collector does not hold up the others.
     */
    override fun observeFlows() {
        val scope = lifecycleScope
        val paymentPlanFlow = viewModel.paymentPlanFlow.filterNotNull()
        // The collector gets this fragment as its first argument along with its flow, and runs as
        // the launch block.
        scope.launch(block = BnplSheetCollector(this, paymentPlanFlow))
        val bnplSumFlow = viewModel.bnplSumFlow.filterNotNull()
        scope.launch(block = SpayTotalSheetCollector(this, bnplSumFlow))
        val graphStepsFlow = viewModel.graphStepsFlow.filterNotNull()
        scope.launch(block = NameListSheetCollector(this, graphStepsFlow))
        val offerTextFlow = viewModel.offerTextFlow.filterNotNull()
        scope.launch(block = DescriptionSheetCollector(this, offerTextFlow))
        val agreementUri = viewModel.agreementUri.filterNotNull()
        scope.launch(block = OneShotEventSheetCollector(this, agreementUri))
    }

    /**
     * All three listeners take this fragment plus an integer. That integer is the only thing that
     * tells the two ClickListener instances apart.
     */
    override fun setupListeners() {
        val checkBox = binding.offerCheckbox
        checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        val ctaPrimaryButton = binding.offerCtaCard
        // Index 0 goes with the CTA card, and index 1 below goes with the header card. Swapping
        // them would swap what the two cards do.
        ctaPrimaryButton.setOnClickListener(ClickListener(this, 0))
        val offerAgreementView = binding.offerHeaderCard
        offerAgreementView.setOnClickListener(ClickListener(this, 1))
    }

    /**
     * Looks up the required views in a fixed order and stops at the first one that is missing. It
     * throws rather than return a partial binding, so on success every binding field is non-null.
     */
    override fun createBinding(): ViewBinding {
        val inflater = layoutInflater
        // The inflate call gets a null parent and attachToRoot false, so the root comes back
        // detached. The cast to NestedScrollView at the return requires that the layout's root is
        // that type.
        val inflatedRoot = inflater.inflate(2131558786, null, false)
        // The first required view that cannot be found is reported by its id
        var missingViewId = 2131363042
        // Example: if the first two lookups succeed and the third returns null, missingViewId
        // takes the third id and the exception names that resource.
        val graphAmountSum0 = ViewBindings.findChildViewById<AppCompatTextView>(inflatedRoot, 2131363042)
        if (graphAmountSum0 != null) {
            val graphAmountSum1 = ViewBindings.findChildViewById<AppCompatTextView>(inflatedRoot, 2131363044)
            if (graphAmountSum1 != null) {
                val graphAmountSum2 = ViewBindings.findChildViewById<AppCompatTextView>(inflatedRoot, 2131363048)
                if (graphAmountSum2 != null) {
                    val loanSum = ViewBindings.findChildViewById<AppCompatTextView>(inflatedRoot, 2131363049)
                    if (loanSum != null) {
                        val offerDescription = ViewBindings.findChildViewById<AppCompatTextView>(inflatedRoot, 2131363050)
                        if (offerDescription != null) {
                            val offerTitle = ViewBindings.findChildViewById<AppCompatTextView>(inflatedRoot, 2131363051)
                            if (offerTitle != null) {
                                val offerCheckbox = ViewBindings.findChildViewById<CheckBox>(inflatedRoot, 2131363053)
                                if (offerCheckbox != null) {
                                    val scheduleCard = ViewBindings.findChildViewById<CardView>(inflatedRoot, 2131363057)
                                    if (scheduleCard != null) {
                                        val offerCtaCard = ViewBindings.findChildViewById<CardView>(inflatedRoot, 2131363058)
                                        if (offerCtaCard != null) {
                                            val offerFooterCard = ViewBindings.findChildViewById<CardView>(inflatedRoot, 2131363059)
                                            if (offerFooterCard != null) {
                                                val offerHeaderCard = ViewBindings.findChildViewById<CardView>(inflatedRoot, 2131363063)
                                                if (offerHeaderCard != null) {
                                                    val screenContainer = ViewBindings.findChildViewById<FrameLayout>(inflatedRoot, 2131363075)
                                                    if (screenContainer != null) {
                                                        val paymentsList = ViewBindings.findChildViewById<RecyclerView>(inflatedRoot, 2131363095)
                                                        if (paymentsList != null) {
                                                            // Only some of the views found above are passed to
                                                            // the binding. The rest are checked for presence
                                                            // only.
                                                            return FragmentBnplBinding(inflatedRoot as NestedScrollView, graphAmountSum0, graphAmountSum1, loanSum, offerDescription, offerTitle, offerCheckbox, offerCtaCard, offerHeaderCard, paymentsList)
                                                        }
                                                        missingViewId = 2131363095
                                                    } else {
                                                        missingViewId = 2131363075
                                                    }
                                                } else {
                                                    missingViewId = 2131363063
                                                }
                                            } else {
                                                missingViewId = 2131363059
                                            }
                                        } else {
                                            missingViewId = 2131363058
                                        }
                                    } else {
                                        missingViewId = 2131363057
                                    }
                                } else {
                                    missingViewId = 2131363053
                                }
                            } else {
                                missingViewId = 2131363051
                            }
                        } else {
                            missingViewId = 2131363050
                        }
                    } else {
                        missingViewId = 2131363049
                    }
                } else {
                    missingViewId = 2131363048
                }
            } else {
                missingViewId = 2131363044
            }
        }
        // Reached only when a lookup fails. When the first lookup fails, the initial value of
        // missingViewId already holds its id, so that branch needs no else.
        throw NullPointerException("Missing required view with ID: " + inflatedRoot.resources.getResourceName(missingViewId))
    }

    /**
     * This class must match the type the factory set in bindPaymentController can build.
     */
    override fun getViewModelClass(): Class<BnplViewModel2> {
        return BnplViewModel2::class.java
    }

    /**
     * If SPayButton has no payment subcomponent, viewModelFactory is left unchanged. If it has
     * one, the component must be an AppComponentImpl and the provided factory a
     * MapViewModelFactory, or a ClassCastException is thrown.
     */
    override fun bindPaymentController() {
        val component = SPayButton.paymentSubComponent
        if (component != null) {
            val provider = (component as AppComponentImpl).sheetModelProvider
            val factory = provider.get() as MapViewModelFactory
            viewModelFactory = factory
        }
    }
}
