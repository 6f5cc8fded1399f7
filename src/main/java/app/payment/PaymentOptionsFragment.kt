/*
 * Shows a payment options screen with two cards: one closes the hosting RedirectActivity and the
 * other opens the order bottom sheet. The view model factory comes from the SPayButton payment
 * subcomponent. The binding is assembled by hand, checking each required child view in turn before
 * the binding object is made.
 */
package app.payment

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import spay.sdk.RedirectActivity
import spay.sdk.view.SPayButton

class PaymentOptionsFragment :
    BaseFragment<SessionState, PaymentOptionsBinding>() {
    override val stateClass: Class<SessionState>
        get() = SessionState::class.java

    override fun injectDependencies() {
        // When the subcomponent is null the factory is left unset. Otherwise the cast to
        // PaymentSubComponentImpl throws if it is another type.
        val appDeps = SPayButton.paymentSubComponent
        appDeps?.let { appDependencies ->
            viewModelFactory =
                (appDependencies as PaymentSubComponentImpl).viewModelFactoryProvider.get()
        }
    }

    // Binds the layout by hand; a missing required view fails with its resource name
    override fun createViewBinding(): PaymentOptionsBinding {
        val view = layoutInflater.inflate(2131558795, null, false)
        // id is set before each lookup, so when one returns null the exception below names that
        // view. Only the two cards are kept in the binding.
        var id = 2131361904
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361904) != null) {
            id = 2131362035
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362035) != null) {
                id = 2131363065
                val returnCard = ViewBindings.findChildViewById<CardView>(view, 2131363065)
                if (returnCard != null) {
                    id = 2131363066
                    val orderCard = ViewBindings.findChildViewById<CardView>(view, 2131363066)
                    if (orderCard != null) {
                        id = 2131363116
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363116) != null) {
                            id = 2131363120
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363120) != null) {
                                // The root cast throws if the inflated root is not a FrameLayout.
                                return PaymentOptionsBinding(view as FrameLayout, returnCard, orderCard)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bindClickListeners() {
        binding.returnCard.setOnClickListener {
            // Accesses the view model before leaving the screen
            viewModel
            (requireActivity() as RedirectActivity).close()
        }
        binding.orderCard.setOnClickListener {
            // parentFragmentManager attaches the sheet to this fragment's host rather than to its
            // child manager.
            BottomSheetHelper.showSingleBottomSheet(
                PaymentSheetFragment(),
                parentFragmentManager,
                "OrderBottomSheetFragment"
            )
        }
    }
}
