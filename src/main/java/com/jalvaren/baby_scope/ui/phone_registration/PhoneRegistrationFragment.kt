/*
 * Runs the phone-entry screen. A masked input gets two text watchers: one formats the number, the
 * other enables the next button only when the unmasked digits are non-empty. Tapping next prefixes
 * "+7" to those digits and asks the presenter's router to open the phone-code screen. Links in the
 * policy text open web view screens through the same router. Analytics events are sent when the
 * view is created and when next is tapped.
 */
package com.jalvaren.baby_scope.ui.phone_registration

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import br.com.sapereaude.maskedEditText.MaskedEditText
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.phoneCodeCallback
import com.jalvaren.baby_scope.di.webViewCallback
import com.jalvaren.baby_scope.di.webViewUrlCallback
import com.jalvaren.baby_scope.extensions.handleUrlClicks
import com.jalvaren.baby_scope.ui.main.BackButtonListener
import com.jalvaren.baby_scope.ui.webview.WebViewFragment
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

class PhoneRegistrationFragment : BaseAuthFragment<PhoneRegistrationView, PhoneRegistrationPresenter, ViewBinding>(R.layout.fragment_phone_registration), PhoneRegistrationView, BackButtonListener {

    @InjectPresenter
    override lateinit var presenter: PhoneRegistrationPresenter

    /**
     * No progress-bar binding is given to the base class.
     */
    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * Android calls this each time the view is rebuilt, so the open event is reported again when
     * the screen is shown from the back stack.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        YandexMetrica.reportEvent("openScreenEvent:  PhoneRegistrationFragment")
        return inflater.inflate(R.layout.fragment_phone_registration,container,false)
    }

    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the enabling watcher, so the number is formatted as the user types.
        requireView().findViewById<MaskedEditText>(R.id.phoneEt)?.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        // After every edit the button state is recomputed from rawText, the digits without the
        // mask. For example, a field that shows only mask characters yields empty rawText and
        // keeps the button disabled. The lookups go through the nullable view, so a missing view
        // or widget leaves the button untouched.
        requireView().findViewById<MaskedEditText>(R.id.phoneEt)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                this@PhoneRegistrationFragment.view?.findViewById<AppCompatButton>(R.id.nextBtn)?.isEnabled = this@PhoneRegistrationFragment.view?.findViewById<MaskedEditText>(R.id.phoneEt)?.rawText?.isNullOrEmpty() == false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        requireView().findViewById<AppCompatButton>(R.id.nextBtn)?.setOnClickListener {
            // Unlike the other lookups, this one has no null check, so phoneEt must exist in the
            // layout. For example, rawText "9001234567" becomes "+79001234567" below.
            val phoneNumber: String = requireView().findViewById<MaskedEditText>(R.id.phoneEt).rawText
            YandexMetrica.reportEvent("authEvent:  click on btn goToPhoneCodeScreen (number phone write)")
            // The screen key is the string "PhoneCodeFragment". The creator receives the full
            // number with its country prefix.
            presenter.router.navigateTo(FragmentScreen("PhoneCodeFragment", fragmentCreator = phoneCodeCallback("+7" + phoneNumber)))
        }

        // Known document links open built-in content, any other link is opened by its URL
        requireView().findViewById<TextView>(R.id.privacyPolicyTv)?.handleUrlClicks { url ->
            presenter.router.navigateTo(
                FragmentScreen(WebViewFragment::class.java.simpleName,
                    fragmentCreator = when (url) {
                        "http://app.example/terms" -> webViewCallback(WebViewFragment.ContentType.TERMS_OF_USE)
                        "http://app.example/policy" -> webViewCallback(WebViewFragment.ContentType.PRIVACY_POLICY)
                        else -> webViewUrlCallback(url)
                    }
                )
            )
        }
    }

    /**
     * Returns false, so this fragment never claims a back press itself.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
