/*
 * Fragment that shows a web page in a WebView. The page is either one of two fixed documents
 * chosen by a contentType argument or any address passed as a url argument. onCreateView logs an
 * open-screen event to YandexMetrica and reads the arguments. onViewCreated sets the title, starts
 * loading and installs the Chrome and view clients. Fixed documents are loaded through
 * presenter.viewState.loadContent, a plain url goes straight to this fragment's loadContent, and
 * the back image leaves through the presenter's router.
 */
package com.jalvaren.baby_scope.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FragmentWebviewBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.main.BackButtonListener
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

class WebViewFragment : BaseAuthFragment<WebMvpView, WebViewPresenter, FragmentWebviewBinding>(R.layout.fragment_webview), WebMvpView,
    BackButtonListener {

    /**
     * One Gson instance is shared by every instance of the fragment and is used only to parse the
     * contentType argument.
     */
    companion object {
        val gson = Gson()
    }

    /**
     * Arrives as a JSON string in the arguments; Gson maps an enum by constant name, so the JSON
     * text "PRIVACY_POLICY" with its quotes becomes PRIVACY_POLICY.
     */
    enum class ContentType {
        PRIVACY_POLICY,
        TERMS_OF_USE
    }

    @InjectPresenter
    override lateinit var presenter: WebViewPresenter

    /**
     * Always null here; page loading progress goes to the R.id.progressBar found in the inflated
     * layout instead.
     */
    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * Null means the url field decides what is shown.
     */
    private var contentType: ContentType? = null

    /**
     * Empty means no address was given, so nothing is loaded and the title is never taken from a
     * page.
     */
    private var url: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        YandexMetrica.reportEvent("openScreenEvent:  WebViewFragment")
        // contentType wins when both keys are present; if that key maps to a null or non-string
        // value, the non-null assertion throws.
        if (arguments != null && requireArguments().containsKey("contentType")) {
            contentType = gson.fromJson(
                requireArguments().getString("contentType")!!,
                ContentType::class.java
            )
        } else {
            // Without arguments or a url key, url stays empty.
            url = arguments?.getString("url") ?: ""
        }
        // Views are later reached with findViewById on this inflated layout.
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For a known content type, the title comes from string resources and the fixed address
        // goes through the presenter's viewState, which forwards it to this fragment as the
        // attached view.
        contentType?.let {
            requireView().findViewById<TextView>(R.id.webViewTitleTv).setText(
                when (contentType!!) {
                    ContentType.PRIVACY_POLICY -> {
                        R.string.privacy_policy
                    }
                    ContentType.TERMS_OF_USE -> {
                        R.string.terms_of_use
                    }
                }
            )
            when (it) {
                ContentType.PRIVACY_POLICY -> {
                    presenter.viewState.loadContent("http://app.example/privacy")
                }
                ContentType.TERMS_OF_USE -> {
                    presenter.viewState.loadContent("http://app.example/terms")
                }
            }
        } ?: run {
            if (url.isNotEmpty())
                loadContent(url)
        }

        // The WebView is looked up separately for each client, and if the layout lacks it, the
        // block is skipped.
        requireView().findViewById<WebView>(R.id.webView)?.also { webView ->
            webView.webChromeClient = object : WebChromeClient() {
                // Progress from 0 to 100 is copied into the bar. For a plain url the title is
                // reset to the page title on every progress event, so it settles on the final
                // title at 100. The ?. calls skip the update once the fragment's view is gone.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    this@WebViewFragment.view?.findViewById<ProgressBar>(R.id.progressBar)
                        ?.apply { progress = newProgress }
                    if (contentType == null && url.isNotEmpty()) {
                        this@WebViewFragment.view?.findViewById<TextView>(R.id.webViewTitleTv)?.text = view?.title
                    }
                }
            }
        }

        requireView().findViewById<WebView>(R.id.webView)?.also { webView ->
            webView.webViewClient = object : WebViewClient() {

                // Returning false keeps every link loading inside this WebView instead of passing
                // it to another app.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return false
                }

            }
        }

        // Leaves the screen through the Cicerone router.
        requireView().findViewById<ImageView>(R.id.backBtn)?.setOnClickListener {
            presenter.router.exit()
        }
    }

    /**
     * Has no body, so errors sent to this view are not displayed and neither callback is called.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
    }

    /**
     * The ?. calls make this do nothing when the fragment has no view or the layout has no
     * WebView.
     */
    override fun loadContent(url: String) {
        view?.findViewById<WebView>(R.id.webView)?.loadUrl(url)
    }

    /**
     * Reports every back press as handled without navigating; leaving happens only through
     * backBtn.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
