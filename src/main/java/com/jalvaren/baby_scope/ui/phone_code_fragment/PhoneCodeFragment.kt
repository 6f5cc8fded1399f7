/*
 * Drives the phone-code confirmation screen. When the view is created, it asks the server to place
 * a call to the entered number, starts a countdown, and wires the resend link and the code entry
 * group to server requests made through the presenter. Results come back through the presenter
 * into the view methods here, which animate the error label, open the intro or main activity, and
 * supply the countdown's start value. The countdown is a java.util.Timer task on a background
 * thread; it reads and decrements the seconds field and passes every widget change to the UI
 * thread. A cancelled Timer cannot schedule again, so each restart and each view teardown swaps in
 * a new one.
 */
package com.jalvaren.baby_scope.ui.phone_code_fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.FleshCodeRequest
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.flashcall.FleshCodeRepeatRequest
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.ui.SmsCodeEditTextGroup
import com.jalvaren.baby_scope.ui.intro.IntroActivity
import com.jalvaren.baby_scope.ui.main.BackButtonListener
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import moxy.presenter.InjectPresenter
import com.jalvaren.baby_scope.data.checkForError
import kotlin.jvm.JvmField

class PhoneCodeFragment : BaseAuthFragment<PhoneCodeView, PhoneCodePresenter, ViewBinding>(R.layout.fragment_phone_code), PhoneCodeView,
    BackButtonListener {

    @InjectPresenter
    override lateinit var presenter: PhoneCodePresenter

    /**
     * The fragment hands the base class no progress bar binding.
     */
    override val progressBarBinding: ProgressBarBinding? = null
    lateinit var phone: String
    /**
     * Remaining countdown seconds. It is set through setSeconds and decremented once per tick on
     * the timer thread. Null means no value has arrived yet, and the timer label is then kept
     * hidden.
     */
    @JvmField
    var seconds: Int? = null
    @JvmField
    var isTimerRunning = true
    @JvmField
    var timer = Timer()


    //  ---------------------------------------------------------------------------------------------------------\
    // |                                          COMPANION OBJECT                                                 \
    /* ----------------------------------------------------------------------------------------------------------/
    /    Здесь находятся методы и переменные, которые ссылаются напрямую на класс PhoneCodeFragment. /
    /-------------------------------------------------------------------------------------------------*/
    companion object {}


    //  ---------------------------------------------------------------------------------------------------------\
    // |                                          OVERRIDE METHODS                                                 \
    /* ----------------------------------------------------------------------------------------------------------/
    /    Здесь находятся override методы, которые необходимы для правильной работы класса                          /
    /-------------------------------------------------------------------------------------------------*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        YandexMetrica.reportEvent("openScreenEvent:  PhoneCodeFragment")
        // Throws if the fragment was opened without a "phone" string argument.
        phone = requireArguments().getString("phone")!!

        return inflater.inflate(R.layout.fragment_phone_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter needs the number before the call request below reads it back from
        // presenter.phone.
        presenter.phone = phone
        // Запрос звонка на номер без первого символа
        presenter.compositeDisposable.add(
            presenter.useCase!!.authRepository.api
                .fleshCall(FleshCodeRequest(presenter.phone.subSequence(1, presenter.phone.length).toString()))
                .checkForError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ presenter.onCallRequested(it) }, { presenter.onCallError(it) })
        )
        // The first tick runs at once, so the label shows the start value as soon as the view
        // appears.
        startTimer()
        // Повторный звонок по клику "отправить код заново"
        this.view?.findViewById<TextView>(R.id.sendNewCodeBtn)?.setOnClickListener {
            val ucallerId = presenter.ucallerId
            // A repeat call needs the caller id from the first call's response and attempts left.
            // If attempts are zero, nothing is requested, but the countdown below still restarts.
            if (ucallerId != null && presenter.uCallerAttempts != 0) {
                presenter.compositeDisposable.add(
                    presenter.useCase!!.authRepository.api
                        .repeatFleshCall(FleshCodeRepeatRequest(presenter.ucallerId!!))
                        .checkForError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ presenter.onCallRepeated(it) }, { presenter.onCallError(it) })
                )
            } else if (presenter.uCallerAttempts != 0 && ucallerId == null) {
                presenter.viewState.showToast("Произошла ошибка, попробуйте повторить позже.")
            }
            // Resetting: the old timer is cancelled so two tasks never decrement seconds together.
            // It is then replaced, because a cancelled Timer rejects new tasks, and the countdown
            // restarts from 25.
            isTimerRunning = false
            timer.cancel()
            presenter.seconds = 25
            timer = Timer()
            startTimer()
        }

        // Приём кода
        this.view?.findViewById<SmsCodeEditTextGroup>(R.id.smsCodeEditTextGroup)
            ?.setOnCodeEntered {
                // Fires once the code group reports a full code. Registration then goes through
                // the use case with the fixed language "en".
                YandexMetrica.reportEvent("authEvent: user write code from call")
                presenter.compositeDisposable.add(
                    presenter.useCase!!.register("en")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ presenter.onRegistered(it) }, { presenter.onRegisterError(it) })
                )
            }
    }

    /**
     * Marks the code as accepted and fades out the error label before leaving the screen.
     */
    override fun setCorrectInput() {
        view?.findViewById<SmsCodeEditTextGroup>(R.id.smsCodeEditTextGroup)
            ?.setCorrectInput()
        view?.findViewById<TextView>(R.id.incorrectInputTv)?.animate()
            ?.alpha(0f)
            ?.setDuration(200L)

        // Небольшая задержка, которая позволяет показать, что ввод верный и только потом
        // переходить на другой экран
        val handler = Handler(Looper.getMainLooper())
        // After 500 ms the presenter's isNewUser flag picks the destination: new users go to the
        // intro, others to the main screen.
        handler.postDelayed({
            if (presenter.isNewUser) {
                presenter.viewState.showIntro()
            } else {
                presenter.viewState.showMainView()
            }
        }, 500)
    }

    /**
     * Returns the label and the code group to their neutral look, for example when the user edits
     * the code again.
     */
    override fun setDefaultInputState() {
        view?.findViewById<TextView>(R.id.incorrectInputTv)?.animate()
            ?.alpha(0f)
            ?.setDuration(200L)
        view?.findViewById<SmsCodeEditTextGroup>(R.id.smsCodeEditTextGroup)
            ?.setDefaultInputState()
    }

    /**
     * The label is made visible at zero alpha first, so it fades in over 200 ms instead of popping
     * up.
     */
    override fun setIncorrectInput() {
        view?.findViewById<TextView>(R.id.incorrectInputTv)?.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .alpha(1f)
                .setDuration(200L)
        }
    }

    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
    }

    override fun showIntro() {
        val intent = Intent(requireContext(), IntroActivity::class.java).apply {
            // Both activities start as a new task with the old one cleared, so back navigation
            // cannot return to this code screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    override fun showMainView() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }


    //  ---------------------------------------------------------------------------------------------------------\
    // |                                          OPEN METHODS                                                  \
    /* ----------------------------------------------------------------------------------------------------------/
    /    Здесь находятся open методы                                                                              /
    /-------------------------------------------------------------------------------------------------*/
    open fun startTimer() {
        // Goes through the view state into setSeconds below, so the seconds field holds the
        // presenter's value before the task starts reading it.
        presenter.viewState.setSeconds(presenter.seconds)
        isTimerRunning = true

        // Runs on the Timer's own thread, which is why every view change is wrapped in
        // runOnUiThread and guarded by the nullable activity and view.
        val timerTask = object : TimerTask() {
            @SuppressLint("SetTextI18n")
            override fun run() {
                // The !! reads below assume seconds is only ever made null on the UI thread.
                if (seconds != null) {
                    activity?.runOnUiThread {
                        view?.findViewById<TextView>(R.id.timerTv)?.animate()
                            ?.alpha(1f)
                            ?.setDuration(100L)
                    }
                    // While time remains, the resend link is disabled and dimmed to half opacity.
                    if (seconds!! >= 0) {
                        activity?.runOnUiThread {
                            view?.findViewById<TextView>(R.id.sendNewCodeBtn)?.apply {
                                isEnabled = false
                                alpha = 0.5f
                            }
                        }
                        // The value is shown as minutes and seconds. For example, 25 becomes
                        // "00:25" and 90 becomes "01:30", with 90 % 3600 / 60 = 1 and 90 % 60 =
                        // 30.
                        val timeToShow: String = String.format(
                            Locale.getDefault(),
                            "%02d:%02d",
                            seconds!! % 3600 / 60,
                            seconds!! % 60
                        )
                        activity?.runOnUiThread {
                            view?.findViewById<TextView>(R.id.timerTv)?.text = timeToShow
                        }
                        // Counting down through 0 leaves seconds at -1, so the next tick takes the
                        // branch below.
                        seconds = seconds!! - 1
                    } else if (seconds!! < 0) {
                        // Once the count is negative, the link is enabled again at full opacity.
                        // The task keeps ticking every second and re-applies this until it is
                        // cancelled.
                        activity?.runOnUiThread {
                            view?.findViewById<TextView>(R.id.sendNewCodeBtn)?.apply {
                                isEnabled = true
                                alpha = 1f
                            }
                        }
                    }
                } else {
                    activity?.runOnUiThread {
                        view?.findViewById<TextView>(R.id.timerTv)?.alpha = 0f
                    }
                }
            }
        }
        if (isTimerRunning) {
            // The first run has no delay, and later runs come every 1000 ms.
            timer.schedule(timerTask, 0, 1000)
        }
    }


    //  ---------------------------------------------------------------------------------------------------------\
    // |                                                GETTERS                                                 \
    /* ----------------------------------------------------------------------------------------------------------/
    /    Здесь находятся методы, которые получают или возвращают значения, например, "get...".                  /
    /-------------------------------------------------------------------------------------------------*/


    //  ---------------------------------------------------------------------------------------------------------\
    // |                                                 SETTERS                                                \
    /* ----------------------------------------------------------------------------------------------------------/
    /    Здесь находятся методы, которые устанавливают или меняют значения, например, "set...".                 /
    /-------------------------------------------------------------------------------------------------*/
    override fun onBackPressed(): Boolean = true

    override fun onDestroyView() {
        // Stops ticks that would touch a destroyed view. A fresh Timer is kept so that startTimer
        // can schedule again if the view is rebuilt.
        timer.cancel()
        timer = Timer()
        super.onDestroyView()
    }

    /**
     * This is the target of presenter.viewState.setSeconds. It sets the value the timer task
     * counts down from.
     */
    override fun setSeconds(seconds: Int) {
        this.seconds = seconds
    }

}
