/*
 * Drives the second onboarding slide: it reports an analytics event when its view is created,
 * forwards the next button to the host's OnBoardListener, lets the close button skip to
 * IntroActivity's auth screen, and opens privacy-policy links in another app.
 */
package com.jalvaren.baby_scope.ui.intro

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FragmentOnboardSecondBinding
import com.jalvaren.baby_scope.extensions.handleUrlClicks
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class SecondOnBoardFragment : Fragment(R.layout.fragment_onboard_second) {

    lateinit var binding: FragmentOnboardSecondBinding
    /**
     * Stays null when the host activity does not implement OnBoardListener, and then the next
     * button does nothing.
     */
    var callBackListener: OnBoardListener? = null

    /**
     * Runs after onViewCreated, so the listener is in place before the user can tap next.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (activity is OnBoardListener) {
            callBackListener = activity as OnBoardListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardSecondBinding.bind(view)

        YandexMetrica.reportEvent("tutorialEvent: открыт второй экран подсказки")

        binding.nextBtn.setOnClickListener {
            callBackListener?.onNextSlide()

        }

        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("tutorialEvent:  скипнул крестиком со второго экрана")
            (activity as? IntroActivity)?.showAuthScreen()
        }

        binding.privacyPolicyTv.handleUrlClicks {url->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }
}
