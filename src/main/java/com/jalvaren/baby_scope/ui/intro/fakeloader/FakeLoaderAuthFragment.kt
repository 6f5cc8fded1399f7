/*
 * Shows an intro loading screen that spins a ring, reveals five check marks one after another and
 * then opens PaywallStartFragment through the AuthActivity router. Before the view exists,
 * onCreateView starts a request for the trial-button flag and stores the result on the presenter.
 * onViewCreated picks the title and five captions from the activity's choosenScreen, starts an
 * endless rotation, and starts a 750 ms Rx ticker whose counter `index` chooses which check mark
 * to fade in next. onDestroyView stops the ticker, the pending navigation and the animator, and
 * resets the counter, so a rebuilt view runs the whole sequence again.
 */
package com.jalvaren.baby_scope.ui.intro.fakeloader

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator

import com.github.terrakok.cicerone.androidx.FragmentScreen

import com.google.gson.Gson
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentFakeLoaderAuthBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.ui.intro.paywall_intro.PaywallStartFragment
import com.jalvaren.baby_scope.ui.main.BackButtonListener
import com.yandex.metrica.YandexMetrica

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.presenter.InjectPresenter

class FakeLoaderAuthFragment : BaseAuthFragment<FakeLoaderAuthView, FakeLoaderAuthPresenter, FragmentFakeLoaderAuthBinding>(
    R.layout.fragment_fake_loader_auth
), FakeLoaderAuthView, BackButtonListener {

    lateinit var binding: FragmentFakeLoaderAuthBinding


    @InjectPresenter
    override lateinit var presenter: FakeLoaderAuthPresenter

    /**
     * Ticker driving the check-mark sequence; it runs from onViewCreated until onDestroyView
     * disposes it.
     */
    private var timerRx: Disposable? = null

    /**
     * Kept so onDestroyView can detach and cancel the endless rotation.
     */
    private var rotationAnimator: ValueAnimator? = null

    /**
     * Main-looper handler that holds the delayed navigation, so all of its pending posts can be
     * dropped at once.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val authPresenter = presenter
        val nameUseCase = authPresenter.nameUseCase!!
        // The request joins the presenter's disposable set, not a view-scoped one. A response
        // whose data or isTrial is missing maps to false, and errors are only printed, leaving
        // isShowTrialBtn unchanged. The `!!` throws if nameUseCase is still null.
        authPresenter.compositeDisposable.add(
            nameUseCase.nameRepository.api.isShowTrialBtn()
                .checkForError()
                .map { it.data?.isTrial == true }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    authPresenter.isShowTrialBtn = result
                }, { error ->
                    error.printStackTrace()
                })
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
       // Resets the counter so a rebuilt view starts again from done2 instead of resuming at the
       // old step.
       index = 1
        timerRx?.dispose()
        // Drops the pending navigation, so the router is not called after the view is gone.
        handler.removeCallbacksAndMessages(null)
        // Listeners are removed before cancel because cancel would run onAnimationEnd, which
        // touches the binding of the destroyed view.
        rotationAnimator?.removeAllListeners()
        rotationAnimator?.cancel()
        rotationAnimator = null
        super.onDestroyView()
    }

    /**
     * Step counter for the ticker: the values 1 to 4 reveal done2 to done5. From 5 on, no branch
     * matches, so later ticks only raise it.
     */
    var index = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFakeLoaderAuthBinding.bind(view)
        YandexMetrica.reportEvent("openScreen:  FakeLoaderAuthFragment")
        val max = 360f
        // Linear 0 to 360 degrees over 4000 ms, which is 90 degrees a second, so at 1000 ms part1
        // sits at 90 degrees. With INFINITE repeats it spins until it is cancelled.
        val animator = ValueAnimator.ofFloat(0f, max)
        animator.addUpdateListener() {
            val value = it.animatedValue as Float
            binding.part1.rotation = value
        }
        animator.interpolator = LinearInterpolator()
        animator.duration = 4000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        rotationAnimator = animator
//      Круг достиг конца анимации
        animator.addListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(p0: Animator) {}
            // Runs only when the animator ends. It eases part1 back to 0 degrees over 600 ms.
            override fun onAnimationEnd(p0: Animator) {
                binding.part1.animate()
                    .rotation(0f)
                    .setDuration(600)
                    .start()
                // Drives alpha and scale of part2 together from 1.2 down to 1.0 over 600 ms,
                // accelerating toward the end.
                val scaleAnimator = ValueAnimator.ofFloat(1.2f, 1.0f)
                scaleAnimator.addUpdateListener {
                    val value = it.animatedValue as Float
                    binding.part2.alpha = value
                    binding.part2.scaleX = value
                    binding.part2.scaleY = value
                }
                scaleAnimator.interpolator = AccelerateInterpolator(1.5f)
                scaleAnimator.duration = 600
                scaleAnimator.start()
            }
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationCancel(p0: Animator) {}
        })
        // The cast throws if the host is not AuthActivity. A choosenScreen value that matches none
        // of the three names leaves the layout's own texts.
        when ((activity as AuthActivity).choosenScreen) {
            "namesScreen" -> {
                binding.titleTv.text = getString(R.string.fake_loader_auth_title_default)
                binding.textOn.text = getString(R.string.fake_loader_auth_names_1)
                binding.textOn2.text = getString(R.string.fake_loader_auth_names_2)
                binding.textOn3.text = getString(R.string.fake_loader_auth_names_3)
                binding.textOn4.text = getString(R.string.fake_loader_auth_names_4)
                binding.textOn5.text = getString(R.string.fake_loader_auth_names_5)
            }
            "affrimationsScreen" -> {
                binding.titleTv.text = getString(R.string.fake_loader_auth_affrmnt_title)
                binding.textOn.text = getString(R.string.fake_loader_auth_affrmnt_1)
                binding.textOn2.text = getString(R.string.fake_loader_auth_affrmnt_2)
                binding.textOn3.text = getString(R.string.fake_loader_auth_affrmnt_3)
                binding.textOn4.text = getString(R.string.fake_loader_auth_affrmnt_4)
                binding.textOn5.text = getString(R.string.fake_loader_auth_affrmnt_5)
            }
            "musicsScreen" -> {
                binding.titleTv.text = getString(R.string.fake_loader_auth_musics_title)
                binding.textOn.text = getString(R.string.fake_loader_auth_musics_1)
                binding.textOn2.text = getString(R.string.fake_loader_auth_musics_2)
                binding.textOn3.text = getString(R.string.fake_loader_auth_musics_3)
                binding.textOn4.text = getString(R.string.fake_loader_auth_musics_4)
                binding.textOn5.text = getString(R.string.fake_loader_auth_musics_5)
            }
        }


        /**
         * имитация загрузки
         */
        timerRx = Observable.timer(750, TimeUnit.MILLISECONDS)
            .repeat()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Placed after repeat, so it runs once per subscription and not on every tick.
                // That shows done1 at once, while the first tick comes 750 ms later.
                fadeVisibility(binding.done1)
            }.subscribe {
                // Each tick waits 750 ms after the previous one and then raises index. That puts
                // done2 at 750 ms, done3 at 1500, done4 at 2250 and done5 at 3000.
                when (index) {
                    1 -> {
                        fadeVisibility(binding.done2)
                    }
                    2 -> {
                        fadeVisibility(binding.done3)
                    }
                    3 -> {
                        fadeVisibility(binding.done4)
                    }
                    4 -> {
                        fadeVisibility(binding.done5)
                        // Moves on to the start paywall at 3000 + 1500 = 4500 ms, after the last
                        // fade has finished (AuthActivity holds its screens in a router, no pager).
                        handler.postDelayed({
                            (activity as AuthActivity).router.navigateTo(FragmentScreen("PaywallStartFragment") { PaywallStartFragment() })
                        }, 1500)
                    }
                }
                // Raised after the branch, so the check at the next tick sees the next step.
                index += 1
        }
    }

    /**
     * beginDelayedTransition records the parent's current state, so the visibility change on the
     * next line is drawn as a 1500 ms fade limited to this one view. The parent must be a
     * ViewGroup or the cast throws.
     */
    private fun fadeVisibility(view: View) {
        val fade = Fade()
        fade.duration = 1500
        fade.addTarget(view)
        TransitionManager.beginDelayedTransition((view.parent as ViewGroup), fade)
        view.visibility = View.VISIBLE
    }

    /**
     * Returns false for every back press.
     */
    override fun onBackPressed(): Boolean = false
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        // ошибки на этом экране не обрабатываются
    }

    override val progressBarBinding: ProgressBarBinding? = null

    companion object {
        private val gson = Gson()
    }
}
