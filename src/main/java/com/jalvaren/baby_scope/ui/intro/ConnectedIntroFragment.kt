/*
 * Intro slide that plays a one-shot Lottie animation and moves the hosting IntroActivity to its
 * next slide when the button is tapped. The layout is inflated by the Fragment constructor, and
 * onCreateView only adds an analytics event before delegating.
 */
package com.jalvaren.baby_scope.ui.intro

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FragmentConnectedIntroBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class ConnectedIntroFragment : Fragment(R.layout.fragment_connected_intro) {
    private lateinit var binding: FragmentConnectedIntroBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sent each time the view is created, which can happen more than once if the fragment is
        // recreated.
        YandexMetrica.reportEvent("openScreen: ConnectedIntroFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentConnectedIntroBinding.bind(view)

        // Loaded by asset file name, played once because of loop(false), and started below.
        binding.animPartnerView.setAnimation("mom_father_phone.json")
        binding.animPartnerView.loop(false)
        // Every callback is empty, so this listener has no effect on playback.
        binding.animPartnerView.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.animPartnerView.playAnimation()


        // Needs IntroActivity as host; any other activity makes this cast throw
        // ClassCastException.
        binding.nextBtn.setSafeOnClickListener {
            (requireActivity() as IntroActivity).goToNext()
        }
    }

}
