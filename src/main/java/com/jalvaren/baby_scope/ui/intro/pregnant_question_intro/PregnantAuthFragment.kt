/*
 * Shows an intro screen with two buttons; each click reports an analytics event through
 * YandexMetrica and, when the host activity is an AuthActivity, opens its fake-loader auth screen.
 * Moxy injects the presenter through the binder class. The view binding exists only from
 * onViewCreated onward, so binding must not be read before that.
 */
package com.jalvaren.baby_scope.ui.intro.pregnant_question_intro

import android.os.Bundle
import android.view.View

import com.google.gson.Gson
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentPregnantAuthBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.BackButtonListener
import com.yandex.metrica.YandexMetrica

import moxy.presenter.InjectPresenter

class PregnantAuthFragment : BaseAuthFragment<PregnantAuthView, PregnantAuthPresenter, FragmentPregnantAuthBinding>(
    R.layout.fragment_pregnant_auth
), PregnantAuthView, BackButtonListener {

    @InjectPresenter
    override lateinit var presenter: PregnantAuthPresenter


    lateinit var binding: FragmentPregnantAuthBinding

    override val progressBarBinding: ProgressBarBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout that is already inflated instead of inflating it again; reading the
        // lateinit field before this line throws.
        binding = FragmentPregnantAuthBinding.bind(view)

        YandexMetrica.reportEvent("openScreen:  PregnantAuthFragment")
        // Both buttons lead to the same screen and differ only in the event name they report; the
        // safe cast makes a click do nothing if another activity hosts the fragment.
        binding.attemptsNamesBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("pregnant click")
            (activity as? AuthActivity)?.navigateFakeLoaderAuthScreen()
        }
        binding.destinyBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("already have child click")
            (activity as? AuthActivity)?.navigateFakeLoaderAuthScreen()
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
    }

    companion object {
        val gson = Gson()
    }
}
