/*
 * Shows a timed fake loading screen: a view spins forever, a title and five step texts are filled
 * in according to the host activity's fromBtn value, and after five 600 ms ticks the flow is
 * handed to that activity. The tick handler and onDestroyView share the index counter. The same
 * lifecycle method also disposes the timer subscription and cancels the spin animation.
 * launchEverything picks the next screen from the same fromBtn value that chose the texts.
 */
package com.jalvaren.baby_scope.ui.fake_loader

import android.animation.ValueAnimator
import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FakeLoaderNewBinding
import com.jalvaren.baby_scope.ui.compatibility_paywall.CompabilityPaywallFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.paywall_wedding.PaywallWeddingFragment
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyFragment
import com.yandex.metrica.YandexMetrica

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class FakeLoaderFragment : Fragment(R.layout.fake_loader_new) {

    lateinit var binding: FakeLoaderNewBinding

    /**
     * Tick counter checked by the timer. It starts at 1, so the fifth tick is the one that sees 5.
     */
    var index = 1
    var timerRx: Disposable? = null
    /**
     * Kept so onDestroyView can cancel the infinite rotation, which would otherwise keep writing
     * to a view that is gone.
     */
    private var spinAnimator: ValueAnimator? = null

    override fun onDestroyView() {
        // The field outlives the view. If the same instance gets a new view, counting restarts
        // from 0, so the launch then comes on the sixth tick (about 3600 ms).
        index = 0
        timerRx?.dispose()
        spinAnimator?.cancel()
        spinAnimator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the Fragment constructor.
        binding = FakeLoaderNewBinding.bind(view)

        // Reported each time the view is created, including recreations.
        YandexMetrica.reportEvent("openScreen:  Fake Loader Screen")

        // The animation turns 0 to 360 degrees in 4000 ms at constant speed and repeats: one full
        // turn every 4 s, for example 90 degrees at 1000 ms.
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.addUpdateListener { binding.part1.rotation = it.animatedValue as Float }
        animator.interpolator = LinearInterpolator()
        animator.duration = 4000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        spinAnimator = animator
        animator.doOnEnd { }

        // Texts are set only when hosted by InputDataNewActivity; otherwise the layout's own texts
        // stay.
        if (activity is InputDataNewActivity) {
            // Any fromBtn value not listed falls to else, which shows the same texts as
            // "astroNamesBtn".
            when ((activity as InputDataNewActivity).fromBtn) {
                "astroNamesBtn" -> {
                    binding.titleTv.text = getString(R.string.loader_title_1)
                    binding.textOn.text = getString(R.string.loader_per_1)
                    binding.textOn2.text = getString(R.string.loader_per_2)
                    binding.textOn3.text = getString(R.string.loader_per_3)
                    binding.textOn4.text = getString(R.string.loader_per_4)
                    binding.textOn5.text = getString(R.string.loader_per_5)
                }
                "compability" -> {
                    // "compability" shows exactly the same texts as "dateWedding", though the two
                    // go to different paywalls later.
                    binding.titleTv.text = "Идет расчет идеальной даты для вашей свадьбы:"
                    binding.textOn.text = "Преданность партнера зависит от даты…"
                    binding.textOn2.text = "Страсть партнера зависит от даты…"
                    binding.textOn3.text = "Близость в паре зависит от даты…"
                    binding.textOn4.text = "Совместимость в быту зависит от даты…"
                    binding.textOn5.text = "Богатство в паре зависит от даты…"
                }
                "dateWedding" -> {
                    binding.titleTv.text = "Идет расчет идеальной даты для вашей свадьбы:"
                    binding.textOn.text = "Преданность партнера зависит от даты…"
                    binding.textOn2.text = "Страсть партнера зависит от даты…"
                    binding.textOn3.text = "Близость в паре зависит от даты…"
                    binding.textOn4.text = "Совместимость в быту зависит от даты…"
                    binding.textOn5.text = "Богатство в паре зависит от даты…"
                }
                "destiny" -> {
                    binding.titleTv.text = getString(R.string.destiny_loader_title)
                    binding.textOn.text = getString(R.string.destiny_loader_per_1)
                    binding.textOn2.text = getString(R.string.destiny_loader_per_2)
                    binding.textOn3.text = getString(R.string.destiny_loader_per_3)
                    binding.textOn4.text = getString(R.string.destiny_loader_per_4)
                    binding.textOn5.text = getString(R.string.destiny_loader_per_5)
                }
                "AiNames" -> {
                    binding.titleTv.text = "Анализируем значение имени ребёнка:"
                    binding.textOn.text = "Исследуем ваши ассоциации"
                    binding.textOn2.text = "Подбираем самые красивые имена"
                    binding.textOn3.text = "Ищем идеальные совпадения"
                    binding.textOn4.text = "Выбираем самое лучшее"
                    binding.textOn5.text = "Подбор имени завершён"
                }
                else -> {
                    binding.titleTv.text = getString(R.string.loader_title_1)
                    binding.textOn.text = getString(R.string.loader_per_1)
                    binding.textOn2.text = getString(R.string.loader_per_2)
                    binding.textOn3.text = getString(R.string.loader_per_3)
                    binding.textOn4.text = getString(R.string.loader_per_4)
                    binding.textOn5.text = getString(R.string.loader_per_5)
                }
            }
        }

        // Ticks every 600 ms; after the fifth step the loader moves on to the menu
        timerRx = Observable.timer(600, TimeUnit.MILLISECONDS, Schedulers.computation())
            .repeat()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe {

                // observeOn puts each tick on the main thread, so the views and the activity's
                // router can be touched here. repeat re-subscribes the 600 ms timer after each
                // emission. index is checked before it is incremented, so the fifth tick, about
                // 3000 ms after subscribing, launches.
                when (index) {
                    5 -> {
                        // No navigation graph hosts this loader: the activity's router takes the
                        // next step.
                        launchEverything()

                    }
                }

                // Ticks after the launch only push index to 6, 7 and so on. They never match
                // again, and the subscription runs until onDestroyView disposes it.
                index++
            }

    }

    /**
     * Hands the flow back to the host activity: the destiny flow goes on to its paywall,
     * compatibility and wedding date to their own paywalls, the others to the name description
     * (generated names for "AiNames").
     */
    fun launchEverything() {
        // The safe cast returns early when the host is another activity, so nothing navigates.
        val activity = activity as? InputDataNewActivity ?: return
        // "astroNamesBtn", "AiNames" and any other value all take the else branch to
        // showNameDescription.
        when (activity.fromBtn) {
            "destiny" -> activity.router.navigateTo(FragmentScreen("PaywallDestinyFragment") { PaywallDestinyFragment() })
            "compability" -> activity.router.navigateTo(FragmentScreen("CompabilityPaywallFragment") { CompabilityPaywallFragment() })
            "dateWedding" -> activity.router.navigateTo(FragmentScreen("PaywallWeddingFragment") { PaywallWeddingFragment() })
            else -> activity.showNameDescription()
        }
    }

    /**
     * Animates a visibility change with a 1000 ms fade limited to this one view.
     */
    fun fadeVisibility(view: View, visibility: Int = View.VISIBLE) {
        val transition: Transition = Fade()
        transition.duration = 1000
        transition.addTarget(view)

        // The delayed transition must start on the parent before visibility changes, so the change
        // is captured and animated. A parent that is not a ViewGroup makes this cast throw.
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transition)
        view.visibility = visibility
    }

}
