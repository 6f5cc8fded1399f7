/*
 * Shows an onboarding screen inside IntroActivity and reports analytics events when it opens and
 * on each button press. Both the next and skip buttons lead to the auth screen. It also opens
 * privacy-policy links in an external viewer and fills in the heading text.
 */
package com.jalvaren.baby_scope.ui.intro.intro_names

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FragmentNewFirstOnboardBinding
import com.jalvaren.baby_scope.extensions.handleUrlClicks
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.intro.IntroActivity
import com.yandex.metrica.YandexMetrica

class NewFirstOnBoardFragment : Fragment(R.layout.fragment_new_first_onboard) {
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNewFirstOnboardBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNewFirstOnboardBinding.bind(view)
        YandexMetrica.reportEvent("tutorialEvent: открыт второй экран подсказки")
        // The fragment must be hosted by IntroActivity
        activity as IntroActivity
        val text = getString(R.string.intro1)
        binding.nextBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("tutorialEvent: нажал далее на втором экране")
            (activity as? IntroActivity)?.showAuthScreen()
        }
        binding.skipBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("tutorialEvent:  скипнул со второго экрана")
            (activity as? IntroActivity)?.showAuthScreen()
        }
        binding.privacyPolicyTv.handleUrlClicks { url: String ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        binding.iAmBabyTv.text = text
        binding.descriptionTv.visibility = View.VISIBLE

    }
}
