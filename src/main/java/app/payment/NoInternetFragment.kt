/*
 * Shows a no-connection screen with two card buttons: one cancels the payment flow and the other
 * retries a pending action held by NoInternetConnectionViewModel. The view model is built from
 * arguments whose listener is read from the bundle under "TryAgainActionKey". The binding is
 * created only after every required child view is found. Each button gets its own throttled click
 * listener that works through the fragment's view model. The factory comes from the payment
 * subcomponent when SPayButton provides one.
 */
package app.payment

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity
import spay.sdk.view.SPayButton

class NoInternetFragment :
    BaseBindingFragment<NoInternetConnectionViewModel, NoInternetBinding>() {

    override fun setupListeners() {
        with(binding) {
            spayCvNoInternetCancelButton.setOnClickListener(CancelClickListener(this@NoInternetFragment))
            spayCvTryAgainButton.setOnClickListener(TryAgainClickListener(this@NoInternetFragment))
        }
    }

    /**
     * Bundle.getParcelable returns null when nothing is stored under the key, so the view model
     * arguments can carry a null listener.
     */
    override fun createViewModelFactory(bundle: Bundle): BaseActionViewModel.ViewAction =
        NoInternetConnectionViewModel.NoInternetConnectionArgs(
            listener = bundle.getParcelable(
                "TryAgainActionKey"
            )
        )

    override fun inflateBinding(): ViewBinding {
        // Inflated with no parent and attachToRoot false, so the fragment's base class decides
        // where the view goes.
        val view = layoutInflater.inflate(2131558792, null, false)
        // Every required child view must be present; otherwise the missing ID is reported
        var id = 2131361904
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361904) != null) {
            id = 2131362035
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362035) != null) {
                id = 2131363064
                val cancelButton = ViewBindings.findChildViewById<CardView>(view, 2131363064)
                if (cancelButton != null) {
                    id = 2131363067
                    val tryAgainButton = ViewBindings.findChildViewById<CardView>(view, 2131363067)
                    if (tryAgainButton != null) {
                        // Casting to FrameLayout throws ClassCastException if the layout root is
                        // any other view type.
                        val root = view as FrameLayout
                        id = 2131363116
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363116) != null) {
                            id = 2131363120
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363120) != null) {
                                // Only the root and the two buttons are kept in the binding; the
                                // other four views are only checked for presence.
                                return NoInternetBinding(root, cancelButton, tryAgainButton)
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID that was looked up, so the error names the first required
        // view that is missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<NoInternetConnectionViewModel> =
        NoInternetConnectionViewModel::class.java

    override fun injectDependencies() {
        // When getPaymentSubComponent returns null, viewModelFactory is not assigned here. A
        // non-null result must be a PaymentSubComponentImpl or the cast throws.
        SPayButton.getPaymentSubComponent()?.let { subComponent ->
            viewModelFactory = (subComponent as PaymentSubComponentImpl).viewModelFactoryProvider.get()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after the base handling, and only when a cancel callback has been set on the view
        // model.
        viewModel.onCancelCallback?.invoke()
    }

    class CancelClickListener(
        val fragment: NoInternetFragment
    ) : View.OnClickListener {

        /**
         * Each listener keeps its own timestamp, so throttling applies per button. elapsedRealtime
         * counts from boot, so the first click passes. Example: a click at 10000 ms is accepted,
         * one at 10300 is ignored (300 < 400), and one at 10450 is accepted.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Ignore repeated clicks within 400 ms
            if (elapsedRealtime - lastClickTime < 400L) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            (fragment.requireActivity() as RedirectActivity).handleCancel()
            fragment.viewModel.cancel()
        }
    }

    class TryAgainClickListener(
        val fragment: NoInternetFragment
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Ignore repeated clicks within 400 ms
            if (elapsedRealtime - lastClickTime < 400L) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            val fragmentVM = fragment.viewModel
            // The cancel callback fires before the retry is launched.
            fragmentVM.onCancelCallback?.invoke()
            // The launched job is bound to viewModelScope, so it is cancelled when the view model
            // is cleared.
            fragmentVM.viewModelScope.launch {
                fragmentVM.executePendingAction()
            }
        }
    }
}
