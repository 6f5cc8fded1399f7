/*
 * A fragment that inflates a layout needing two text views, gets its view-model factory from the
 * SPay button's payment subcomponent, and opens RedirectActivity for each non-null state value.
 * The opened activity receives that value as an extra.
 */
package app.payment

import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import spay.sdk.RedirectActivity
import spay.sdk.view.SPayButton

class FakeBankAuthFragment :
    BaseFragment<TimerViewModel, FakeBankAuthBinding>() {

    override fun getBindingClass(): Class<TimerViewModel> = TimerViewModel::class.java

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558789, null, false)
        // Both text views are required by the layout
        var missingId = 2131363112
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363112) != null) {
            missingId = 2131363113
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363113) != null) {
                return FakeBankAuthBinding(view as FrameLayout)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * When no subcomponent exists, viewModelFactory is left as it was, and the cast fails if the
     * subcomponent is another implementation.
     */
    override fun injectDependencies() {
        val subcomponent = SPayButton.paymentSubComponent

        if (subcomponent != null) {
            viewModelFactory = (subcomponent as PaymentSubComponentImpl).viewModelFactoryProvider.get()
        }
    }

    override fun observeRedirects() {
        val state = viewModel.state
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts on return, so no
            // redirect is launched while it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { data ->
                    if (data != null) {
                        requireActivity().startActivity(
                            Intent(context, RedirectActivity::class.java)
                                .putExtra("FAKE_BANK_AUTH_INTENT_KEY", data)
                        )
                    }
                }
            }
        }
    }
}
