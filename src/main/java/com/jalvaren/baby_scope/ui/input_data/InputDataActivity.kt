/*
 * Runs the onboarding input flow. In onCreate it injects dependencies, builds a Google sign-in
 * client and picks the first fragment screen from intent extras: a destiny screen, a mother or
 * father horoscope screen, or the default parent-input path chosen by a secure preference. The
 * Cicerone navigator is bound only between onResume and onPause. The Moxy presenter drives the
 * screen through the InputDataView callbacks, and back presses on final screens open MainActivity
 * in a cleared task. Google sign-in starts from a dialog with request code 100, and the returned
 * email goes to presenter.authGoogle.
 */
package com.jalvaren.baby_scope.ui.input_data

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.plugins.CompositionPlugin
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.dialogs.GoogleAuthDialog
import com.jalvaren.baby_scope.ui.dialogs.RetryableDialogErrorPlugin
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.init_info.congratulation_subs.CongratulationIntroFragment
import com.jalvaren.baby_scope.ui.init_info.description_name.NameDescriptionInputFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.name_destiny.NameDestinyFragment
import com.jalvaren.baby_scope.ui.paywall.PaywallFragment
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyFragment
import com.yandex.metrica.YandexMetrica

import de.adorsys.android.securestoragelibrary.SecurePreferences

import javax.inject.Inject

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

/**
 * The injected fields are filled by App.component.inject in onCreate, so nothing may read them
 * before that call.
 */
class InputDataActivity : MvpAppCompatActivity(), InputDataView {
    @Inject
    lateinit var navigatorHolder: NavigatorHolder
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository
    @InjectPresenter
    lateinit var presenter: InputDataPresenter

    /**
     * Collects every RetryableDialogErrorPlugin that showError creates.
     */
    val compositionPlugin = CompositionPlugin()
    /**
     * Created with the activity but handed to navigatorHolder only in onResume, so router commands
     * drive the container only while the activity is resumed.
     */
    val navigator = AppNavigator(this, R.id.inputDataFragmentContainer)
    /**
     * Assigned on the first showProgressBar; onDestroy and showProgressBar guard with
     * isInitialized.
     */
    lateinit var progressBarAnimator: ValueAnimator

    /**
     * Filled from the intent extra in onCreate; a missing extra gives false.
     */
    var isDestiny = false
    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Set in onCreate; showGoogleAuthDialog dereferences it with !!, so it needs onCreate to have
     * run first.
     */
    var mGoogleSignInClient: GoogleSignInClient? = null
    var isHoroscope = false
    var isSurvey = false
    /**
     * The last auth dialog shown; showNameDescription dismisses it before navigating.
     */
    var dialog: GoogleAuthDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_data)
        // Must come before any use of router, navigatorHolder or sharedPreferences below; the Moxy
        // presenter is already available once super.onCreate has returned.
        App.component.inject(this@InputDataActivity)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        App.currentActivity = this
        if (getUserCountry(this) == "ru") {
            presenter.isShowTrialEnd()
        }
        isDestiny = intent.getBooleanExtra("isDestiny", false)
        isSurvey = intent.getBooleanExtra("isSurvey", false)
        isHoroscope = intent.getBooleanExtra("isHoroscope", false)
        // Defaults to true, so a horoscope launch without this extra opens MotherInfoFragment.
        val isMother = intent.getBooleanExtra("isMotherHoroscope", true)
        if (savedInstanceState != null) {
            // The restored back stack already holds the screens; only the subscription state is
            // copied again, as on a first start.
            if (!isDestiny && !isHoroscope) {
                presenter.isToBuyOnStartPaywall = presenter.sharedPreferences.isActiveSubscriptionName()
            }
        } else if (isDestiny) {
            // Inside this branch isDestiny is true, so BabyInfoFragment always gets isDestiny =
            // true and isFromMainScreen = true.
            val isParent = isDestiny
            router.navigateTo(FragmentScreen("BabyInfoFragment") {
                BabyInfoFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isFromMainScreen", true)
                        putBoolean("isDestiny", isParent)
                    }
                }
            })
        } else if (isHoroscope) {
            if (isMother) {
                router.navigateTo(FragmentScreen("MotherInfoFragment") {
                    MotherInfoFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("isFromMainScreen", true)
                        }
                    }
                })
            } else {
                router.navigateTo(FragmentScreen("FatherInfoFragment") {
                    FatherInfoFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("isFromMainScreen", true)
                        }
                    }
                })
            }
        } else {
            // Default flow: it records the subscription state, then reads "isNewInputParent"
            // (default false). When the flag is true it opens AllDataParentFragment; otherwise it
            // opens MotherInfoFragment with isFromMainScreen = false.
            presenter.isToBuyOnStartPaywall = presenter.sharedPreferences.isActiveSubscriptionName()
            if (SecurePreferences.getBooleanValue(sharedPreferences.context, "isNewInputParent", false)) {
                router.navigateTo(FragmentScreen("AllDataParentFragment") {
                    AllDataParentFragment()
                })
            } else {
                router.navigateTo(FragmentScreen("MotherInfoFragment") {
                    MotherInfoFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("isFromMainScreen", false)
                        }
                    }
                })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    /**
     * With one or no back stack entries the activity finishes. Otherwise the fragment now in the
     * container decides. A survey paywall shows its own dialog. Any other paywall goes to
     * SubscriptionsIntroFragment when the Instagram flag is set, or to MainActivity when it is
     * not. The name-description, congratulation, destiny-paywall and name-destiny screens go to
     * MainActivity with isShowHoroscope = true, and every other screen simply pops.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.inputDataFragmentContainer)
            // The event text carries the current fragment's tag, or "null" when the container is
            // empty.
            YandexMetrica.reportEvent("onBackPressed:  ${currentFragment?.tag}")
            if (currentFragment is PaywallFragment) {
                if (isSurvey) {
                    currentFragment.showSurveyDialogBackPressed()
                } else {
                    if (presenter.sharedPreferences.isShowInstagramDialog()) {
                        goToSubscriptionClosePaywallScreen()
                    } else {
                        goToMainScreen(true)
                    }
                }
            } else if (currentFragment is NameDescriptionInputFragment) {
                if (presenter.isToBuyOnStartPaywall) {
                    goToMainScreen(true)
                } else {
                    goToMainScreen(true)
                }
            } else if (currentFragment is CongratulationIntroFragment) {
                goToMainScreen(true)
            } else if (currentFragment is PaywallDestinyFragment) {
                goToMainScreen(true)
            } else if (currentFragment is NameDestinyFragment) {
                goToMainScreen(true)
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onDestroy() {
        // Stops the presenter's pending Rx work before the activity finishes.
        if (isFinishing) presenter.compositeDisposable.dispose()
        // end() fires onAnimationEnd, which resets pbRotationPart's rotation to 0.
        if (::progressBarAnimator.isInitialized) progressBarAnimator.end()
        super.onDestroy()
    }

    /**
     * Ends any running animator first, so only one spins at a time. pbRotationPart turns linearly
     * from 0 to 360 degrees every 12 s and repeats until ended; for example, 3 s into a cycle the
     * rotation is 90 degrees.
     */
    override fun showProgressBar() {
        if (::progressBarAnimator.isInitialized) progressBarAnimator.end()
        findViewById<ImageView?>(R.id.pbRotationPart)?.visibility = View.VISIBLE
        findViewById<ImageView?>(R.id.pbStayPart)?.visibility = View.VISIBLE
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.addUpdateListener { animation ->
            findViewById<ImageView?>(R.id.pbRotationPart)?.rotation = animation.animatedValue as Float
        }
        animator.interpolator = LinearInterpolator()
        animator.duration = 12000L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        // Only onAnimationEnd resets the rotation; a cancel leaves the image at whatever angle it
        // had reached.
        animator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<ImageView?>(R.id.pbRotationPart)?.rotation = 0F
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        progressBarAnimator = animator
    }

    /**
     * Expects showProgressBar to have run first, because progressBarAnimator is lateinit and is
     * ended here without a guard.
     */
    override fun hideProgressBar() {
        findViewById<ImageView?>(R.id.pbRotationPart)?.visibility = View.GONE
        findViewById<ImageView?>(R.id.pbStayPart)?.visibility = View.GONE
        progressBarAnimator.end()
    }

    /**
     * Each call adds a new plugin to compositionPlugin. The ignore and retry callbacks get the
     * dialog through findDialog at the moment the user taps.
     */
    override fun showError(
        error: UserError,
        onIgnore: (RetryableErrorDialogFragment) -> Unit,
        onRetry: (RetryableErrorDialogFragment) -> Unit
    ) {
        val plugin = RetryableDialogErrorPlugin(this)
        compositionPlugin.add(plugin)
        plugin.apply {
            setOnIgnore { onIgnore(findDialog()) }
            setOnRetry { onRetry(findDialog()) }
            handleError(error)
        }
    }

    override fun showFakeLoaderScreen() {
        router.navigateTo(FragmentScreen("FakeLoaderScreen") {
            FakeLoaderScreen()
        })
    }

    /**
     * NEW_TASK with CLEAR_TASK removes this activity and the rest of its task, so back from
     * MainActivity does not return to the input flow.
     */
    fun goToMainScreen(isShowHoroscope: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("isShowHoroscope", isShowHoroscope)
        startActivity(intent)
    }

    /**
     * Closes the Google auth dialog, if one is open, before pushing the next screen.
     */
    override fun showNameDescription() {
        dialog?.dismiss()
        router.navigateTo(FragmentScreen("NameDescriptionInputFragment") {
            NameDescriptionInputFragment()
        })
    }

    /**
     * Pushes SubscriptionsIntroFragment with closePaywall = "namesScreen".
     */
    fun goToSubscriptionClosePaywallScreen() {
        router.navigateTo(FragmentScreen("SubscriptionsIntroFragment") {
            SubscriptionsIntroFragment().apply {
                arguments = Bundle().apply {
                    putString("closePaywall", "namesScreen")
                }
            }
        })
    }

    /**
     * Code 100 matches the request made in showGoogleAuthDialog. A failed sign-in throws
     * ApiException from getResult and shows a toast, while an account with a null email does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google sign-in started from the auth dialog
        if (requestCode == 100) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                account.email?.let {
                    presenter.authGoogle(it)
                }
            } catch (e: ApiException) {
                showToast(getString(R.string.unknown_error))
            }
        }
    }

    fun showGoogleAuthDialog() {
        dialog = GoogleAuthDialog()
        dialog?.onAuth = {
            startActivityForResult(mGoogleSignInClient!!.signInIntent, 100)
        }
        // showNow commits at once, so dialog?.dialog exists on the next line and its window can
        // take the transparent background.
        dialog?.showNow(supportFragmentManager, "GoogleAuthDialog.TAG")
        dialog?.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent);
    }

}
