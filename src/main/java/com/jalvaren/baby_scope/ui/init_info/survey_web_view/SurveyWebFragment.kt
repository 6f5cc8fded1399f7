/*
 * Shows a web page inside the app. The url comes from the fragment arguments, is loaded into the
 * WebView once the view exists, and the load progress and page title are copied into a progress
 * bar and a title text. The back button asks the presenter to leave the screen. Errors are passed
 * on to the host activity.
 */
package com.jalvaren.baby_scope.ui.init_info.survey_web_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentSurveyWebViewBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

class SurveyWebFragment :
    InfoFragment<SurveyWebView, SurveyWebPresenter, FragmentSurveyWebViewBinding>(R.layout.fragment_survey_web_view),
    SurveyWebView {

    @InjectPresenter
    override lateinit var presenter: SurveyWebPresenter

    override val toolbarBinding: ToolbarInfoBinding? = null
    override val hintResourceId = R.string.hint_webview

    lateinit var binding: FragmentSurveyWebViewBinding
    /**
     * Holds the "url" argument read in onCreateView. A missing argument leaves it empty, and then
     * onViewCreated loads nothing and the progress callback never sets a title.
     */
    var url = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        YandexMetrica.reportEvent("openScreenEvent:  WebViewFragment")

        url = arguments?.getString("url") ?: ""

        binding = FragmentSurveyWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView has set both binding and url, so loadContent can reach the
        // WebView here.
        if (url.isNotEmpty())
            loadContent(url)

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Progress comes in as 0 to 100 and goes straight into the progress bar. The title is
            // copied on every progress step, so the text ends up as the title from the last
            // report.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.apply {
                    progress = newProgress
                }
                if (url.isNotEmpty())
                    binding.webViewTitleTv.text = view?.title
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView follow each link itself, so navigation stays
                // inside this screen and is not handed to another app.
                return false
            }
        }

        binding.backBtn.setOnClickListener {
            presenter.goBack()
        }
    }

    override fun loadContent(url: String){
        binding.webView.loadUrl(url)
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        // Acts only when the host is InputDataNewActivity. The error and both callbacks then go to
        // App.currentActivity cast to that type. Under any other host the error is dropped.
        if(activity is InputDataNewActivity) {
            (App.currentActivity as? InputDataNewActivity)?.showError(error, onIgnore, onRetry)
        }
    }

    companion object {
        private val gson = Gson()
    }
}
