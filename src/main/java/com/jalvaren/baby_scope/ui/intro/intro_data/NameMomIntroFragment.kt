/*
 * Intro screen for NameMomIntro. It reports an openScreen event through YandexMetrica when its
 * view is created and, when the continue button is pressed, moves to PregnantAuthFragment.
 * Navigation goes through the router of the hosting AuthActivity. The screen supplies no progress
 * bar binding, shows no errors and does not consume back presses.
 */
package com.jalvaren.baby_scope.ui.intro.intro_data

import android.os.Bundle
import android.view.View

import com.google.gson.Gson
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentNameMomIntroBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.intro.pregnant_question_intro.PregnantAuthFragment
import com.jalvaren.baby_scope.ui.main.BackButtonListener
import com.yandex.metrica.YandexMetrica

import moxy.presenter.InjectPresenter

class NameMomIntroFragment :
    BaseAuthFragment<NameMomIntroView, NameMomIntroPresenter, FragmentNameMomIntroBinding>(R.layout.fragment_name_mom_intro),
    NameMomIntroView, BackButtonListener {

    @InjectPresenter
    override lateinit var presenter: NameMomIntroPresenter

    companion object {
        private val gson = Gson()
    }

    /**
     * Returning false reports the back press as not handled by this fragment, which leaves it to
     * the caller.
     */
    override fun onBackPressed(): Boolean {
        return false
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YandexMetrica.reportEvent("openScreen:  NameMomIntroFragment ")

        // Creates a binding over the view that was already inflated from the layout id passed to
        // the base class.
        val binding = FragmentNameMomIntroBinding.bind(view)

        binding.motherNameContinueBtn.apply {
            // If the host is not an AuthActivity or its router is null, the safe calls make the
            // click do nothing. Otherwise PregnantAuthFragment is opened under the screen key
            // "PregnantAuthFragment".
            setSafeOnClickListener {
                (activity as? AuthActivity)?.router?.navigateTo(FragmentScreen("PregnantAuthFragment") { PregnantAuthFragment() })
            }
        }

    }

    /**
     * Returns null, so this screen offers no progress bar binding.
     */
    override val progressBarBinding: ProgressBarBinding?
        get() {
        return null
    }

    // Errors are not displayed on this screen
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
    }

}
