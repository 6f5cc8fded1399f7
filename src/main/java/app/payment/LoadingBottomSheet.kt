/*
 * A loading bottom sheet shows a title from its view model and ties whether the sheet can be
 * dismissed to the loadingVisible stream. Its view-model factory comes from the SDK payment
 * subcomponent. Its initial state is read from the "LoadingText" argument, and its layout is bound
 * by hand through view-ID lookups.
 */
package app.payment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.view.SPayButton

internal class LoadingBottomSheet : BaseFragment<LoadingViewModel, LoadingSheetBinding>() {

    override val stateClass = LoadingViewModel::class.java

    /**
     * When paymentSubComponent is null, viewModelFactory is left as it is and no factory is
     * assigned.
     */
    override fun injectPaymentComponent() {
        val paymentSubComponent = SPayButton.paymentSubComponent
        if (paymentSubComponent != null) {
            viewModelFactory = (paymentSubComponent as AppComponentImpl).cardModelProvider.get()
        }
    }

    override fun observeViewModel() {
        val loadingTitle = viewModel.loadingTitle
            .filterNotNull()
        lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it starts again each
            // time the view returns to that state, so titles are not applied to a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingTitle.collect {
                    binding.text.apply {
                        // This sets no extra spacing and a line-height multiplier of 1.25.
                        setLineSpacing(0F, 1.25F)
                        text = it
                    }
                }
            }
        }

        val loadingVisible = viewModel.loadingVisible
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingVisible.collect {
                    // The sheet can be dismissed exactly when loadingVisible emits true.
                    isCancelable = it
                }
            }
        }
    }

    /**
     * getString returns null when the "LoadingText" key is absent, so LoadingArgs can receive
     * null.
     */
    override fun createState(arguments: Bundle): BaseActionViewModel.ViewAction =
        LoadingViewModel.LoadingArgs(arguments.getString("LoadingText"))

    override fun updateLoadingVisibility() {
        val loadingViewModel = viewModel
        // Only a sheet shown with the tag "LoadingText" resets the visibility state to false.
        if (tag == "LoadingText") {
            loadingViewModel.loadingVisibleState.value = false
        }
    }

    // Inflates the layout and binds its views; fails if a required view is missing
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558790, null, false)
        // missingId records which lookup is in progress, so the exception names the first view
        // that was not found: first the progress bar, then the text view.
        var missingId = 2131363088
        if (ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, 2131363088) != null) {
            missingId = 2131363114
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363114)
            if (textView != null) {
                // The cast throws a ClassCastException if the inflated root is not a
                // NestedScrollView.
                return LoadingSheetBinding(view as NestedScrollView, textView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
