/*
 * Drives the third onboarding slide the same way as the second: an analytics event on view
 * creation, next delegated to the host's OnBoardListener, close skipping to IntroActivity's auth
 * screen, and privacy-policy links opened by another app.
 */
package com.jalvaren.baby_scope.ui.intro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FragmentOnboardThirdBinding
import com.jalvaren.baby_scope.extensions.handleUrlClicks
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class ThirdOnBoardFragment: Fragment(R.layout.fragment_onboard_third) {

    lateinit var binding: FragmentOnboardThirdBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardThirdBinding.bind(view)

        YandexMetrica.reportEvent("tutorialEvent: открыт третий экран подсказки")

        // The host is checked at each tap rather than cached, so a host that is not an
        // OnBoardListener makes the tap a no-op.
        binding.nextBtn.setOnClickListener {
            (activity as? OnBoardListener)?.onNextSlide()
        }

        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("tutorialEvent:  скипнул крестиком с третьего экрана")
            (activity as? IntroActivity)?.showAuthScreen()
        }

        binding.privacyPolicyTv.handleUrlClicks {url->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }
}
