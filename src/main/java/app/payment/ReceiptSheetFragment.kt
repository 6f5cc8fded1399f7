/*
 * Shows a web page in a sheet with share and close actions, driven by view model flows. URLs from
 * args load into the WebView, and combinedState sets the title. A share tap puts a message box
 * into mutableResult, whose collector opens a send chooser. A close tap puts true into
 * mutableState, whose collector hands it to BnplSheetLauncher. Each collector runs only while the
 * fragment is at least STARTED, and inflateBinding checks that the required child views exist.
 */
package app.payment

import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import spay.sdk.view.SPayButton

import timber.log.Timber

class ReceiptSheetFragment : BaseFragment<AgreementViewModel, SheetBinding>() {
    override fun observeState() {
        // Null values are dropped, so the web view only ever loads real strings, and each new
        // non-null value triggers a fresh load.
        val urls = viewModel.args.filterNotNull()
        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on each return to it, which is why
            // the event collectors below check handled flags.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                urls.collect { loadUrl(it) }
            }
        }
        val results = viewModel.result.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                results.collect { event ->
                    // Each event is delivered only once
                    if (!event.handled) {
                        // The flag is set before the chooser opens, so if anything in the try
                        // block throws, the event is only logged and never retried.
                        event.handled = true
                        val message = event.content
                        try {
                            val intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                type = "text/plain"
                                // requireContext throws if the fragment is detached; that failure
                                // is caught and logged below.
                                putExtra(Intent.EXTRA_TEXT, message.resolveText(requireContext()))
                            }
                            startActivity(Intent.createChooser(intent, getString(spay.sdk.R.string.spay_button_text_format)))
                        } catch (ex: Exception) {
                            Timber.e(ex)
                        }
                    }
                }
            }
        }
        val states = viewModel.state.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                states.collect { event ->
                    val launcher = BnplSheetLauncher(this@ReceiptSheetFragment)
                    if (!event.handled) {
                        event.handled = true
                        launcher.invoke(event.content)
                    }
                }
            }
        }
        val titles = viewModel.combinedState.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                titles.collect { binding.titleText.text = it }
            }
        }
    }

    override fun bindViews() {
        binding.apply {
            // Nothing happens until args holds a URL, which becomes the format argument of the
            // share message.
            shareIcon.setOnClickListener { viewModel.args.value?.let { viewModel.mutableResult.value = ValueBox(UiText.ResourceText(R.string.spay_share_message, listOf<Any>(it))) } }
            // Each tap wraps true in a fresh box, so repeated taps each produce a new unhandled
            // event.
            closeButton.setOnClickListener { viewModel.mutableState.value = ValueBox(true) }
            webView.settings.apply {
                javaScriptEnabled = false
                allowFileAccess = false
            }
            webView.webChromeClient = WebChromeClient()
            // Navigation inside the web view is handled by PaymentWebViewClient, which receives
            // this fragment.
            webView.webViewClient = PaymentWebViewClient(this@ReceiptSheetFragment)
        }
    }

    override fun inflateBinding(): SheetBinding {
        val view = layoutInflater.inflate(2131558784, null, false)
        // Id of the child view that could not be found
        var missingId = 2131362934
        val shareIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362934)
        if (shareIcon != null) {
            // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
            val root = view as RelativeLayout
            missingId = 2131362936
            // This view and the FrameLayout checked below are only tested for presence and are not
            // kept in the binding.
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362936) != null) {
                missingId = 2131362937
                val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362937)
                if (titleText != null) {
                    missingId = 2131362939
                    val closeButton = ViewBindings.findChildViewById<CardView>(view, 2131362939)
                    if (closeButton != null) {
                        missingId = 2131362938
                        val webView = ViewBindings.findChildViewById<WebView>(view, 2131362938)
                        if (webView != null) {
                            missingId = 2131363097
                            if (ViewBindings.findChildViewById<FrameLayout>(view, 2131363097) != null) {
                                return SheetBinding(root, shareIcon, titleText, closeButton, webView)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a readable resource name for the error
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass() = AgreementViewModel::class.java
    /**
     * If no subcomponent is returned, the factory is left unset; the casts assume these concrete
     * types.
     */
    override fun injectDependencies() { SPayButton.getPaymentSubComponent()?.run { viewModelFactory = (this as PaymentSubComponentImpl).viewModelFactoryProvider.get() as ViewModelFactory } }
    /**
     * The argument is null when the bundle has no "URI" entry.
     */
    override fun createArgs(bundle: Bundle) = AgreementViewModel.AgreementArgs(bundle.getString("URI"))

    /**
     * Needs the binding to exist; it is only called from the STARTED-scoped collector.
     */
    private fun loadUrl(url: String) { binding.webView.loadUrl(url) }
}
