/*
 * Hosts a multi-step input flow of fragments in one container and moves between them through an
 * injected Cicerone router. The first screen is chosen from the "fromBtn" intent extra. A Moxy
 * presenter holds the data the screens collect (parents, baby, destiny, flags fetched at start)
 * and the disposables of every request made here. The activity implements the presenter's view for
 * progress, errors, toasts and screen changes. Google sign-in is started from GoogleAuthDialog and
 * its result comes back through onActivityResult to presenter.authGoogle. Back presses on some
 * screens leave for MainActivity with a cleared task instead of popping.
 */
package com.jalvaren.baby_scope.ui.input_data_new

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.common.getUserCountry
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.ActivityInputDataNewBinding
import com.jalvaren.baby_scope.di.ScreenFragmentCreator
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.plugins.CompositionPlugin
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.dialogs.GoogleAuthDialog
import com.jalvaren.baby_scope.ui.dialogs.RetryableDialogErrorPlugin
import com.jalvaren.baby_scope.ui.ai_names.ai_generated.GeneratedAiNamesFragment
import com.jalvaren.baby_scope.ui.ai_names.input.GenerateAiNamesFragment
import com.jalvaren.baby_scope.ui.compatibility_input.CompabilityInputFragment
import com.jalvaren.baby_scope.ui.fake_loader.FakeLoaderFragment
import com.jalvaren.baby_scope.ui.init_info.baby_info.BabyInfoFragment
import com.jalvaren.baby_scope.ui.init_info.congratulation_subs.CongratulationIntroFragment
import com.jalvaren.baby_scope.ui.init_info.description_name.NameDescriptionInputFragment
import com.jalvaren.baby_scope.ui.init_info.gender_baby.GenderBabyFragment
import com.jalvaren.baby_scope.ui.init_info.gender_input.DateWeddingInputFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.name_destiny.NameDestinyFragment
import com.jalvaren.baby_scope.ui.paywall.PaywallFragment
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyFragment
import com.jalvaren.baby_scope.ui.pregnancy_journal.NoteCategory
import com.jalvaren.baby_scope.ui.pregnancy_journal.add_note.category.NoteCategoryFragment
import com.jalvaren.baby_scope.ui.subscription_intro.SubscriptionsIntroFragment
import com.yandex.metrica.YandexMetrica

import de.adorsys.android.securestoragelibrary.SecurePreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

@Suppress("NAME_SHADOWING")
class InputDataNewActivity : MvpAppCompatActivity(), InputDataNewView {

    var selectedNoteCategory: NoteCategory? = null
    /**
     * Auth dialog from the last showGoogleAuthDialog call, null before the first one; it is
     * dismissed before navigating in showGeneratedNamesScreen and showNameDescription.
     */
    var dialog: GoogleAuthDialog? = null
    /**
     * Entry key read in onCreate. It picks the first screen, and in showNameDescription "AiNames"
     * sends the user to generated AI names instead of the name description screen.
     */
    var fromBtn: String? = "astroNamesBtn"
    /**
     * Used only for the "horoscope" entry: true opens the mother info screen, false the father
     * one.
     */
    var isMotherHoroscope: Boolean = true

    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    /**
     * Parsed from the "jsonFamily" extra in onCreate; Gson yields null when that extra is absent.
     */
    var family: Family? = null
    var gender = Gender.UNKNOWN


    /**
     * Built in onCreate to request the email; onAuth in showGoogleAuthDialog dereferences it, so
     * it relies on onCreate having run.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Reacts only to RC_SIGN_IN. A successful account passes its email to presenter.authGoogle,
     * and an ApiException (failed or cancelled sign-in) shows the auth_fail toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("TESTRESULT", "InputDataNewActivity onActivityResult $requestCode, $resultCode")

        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                // An account without an email gets no call and no message.
                if (account.email != null) {
                    presenter.authGoogle(account.email!!)
                }


            } catch (e: ApiException) {
                showToast(getString(R.string.auth_fail))
            }
        }
    }


    /**
     * The first screen is itself a back stack entry, so a count of one or less means nothing lies
     * underneath and the activity finishes. Otherwise the current fragment decides between popping
     * and leaving for the main screen.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)

        if (supportFragmentManager.backStackEntryCount > 1) {
            // The tag is the screen key given to FragmentScreen, such as "PaywallFragment".
            YandexMetrica.reportEvent("onBackPressed:  ${fragment?.tag}")
            when (fragment) {
                is PaywallFragment -> {
                    // While "isShowInstagramDialog" is unset or true, closing the paywall opens
                    // the subscription intro in close-paywall mode; once it is false, back goes
                    // straight to the main screen.
                    if (SecurePreferences.getBooleanValue(presenter.sharedPreferences.context, "isShowInstagramDialog", true)) goToSubscriptionClosePaywallScreen()
                    else goToMainScreen(true)
                }
                is NameDescriptionInputFragment -> {
                    // After a like, the main screen opens with its likes shown rather than swipes,
                    // on a cleared task.
                    if (presenter.isClickLike) {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.putExtra("isShowLikes", true)
                        startActivity(intent)
                    } else {
                        val isActiveSub = presenter.isToBuyOnStartPaywall
                        goToMainScreen(true)
                    }
                }
                is CongratulationIntroFragment,
                is PaywallDestinyFragment,
                is NameDestinyFragment,
                is SubscriptionsIntroFragment -> {
                    // These screens end a flow, so back leaves for the main screen instead of
                    // stepping into earlier input steps.
                    goToMainScreen(true)
                }
                else -> {
                    supportFragmentManager.popBackStack()
                }
            }
        } else {
            finish()
        }
    }


    /**
     * Collects every RetryableDialogErrorPlugin created by showError.
     */
    private val compositionPlugin = CompositionPlugin()

    /**
     * Carries out router commands in R.id.container. It is attached in onResume and removed in
     * onPause, and the NavigatorHolder keeps commands sent in between until the next resume.
     */
    private val navigator = AppNavigator(this, R.id.container)

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @InjectPresenter
    lateinit var presenter: InputDataNewPresenter

    companion object {
        /**
         * Links the sign-in launched in showGoogleAuthDialog to the check in onActivityResult.
         */
        private const val RC_SIGN_IN: Int = 100
    }

    /**
     * The presenter is available from super.onCreate onward through Moxy's delegate. Injection has
     * to come before any use of router or sharedPreferences below.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInputDataNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        App.component.inject(this)

        fromBtn = intent.getStringExtra("fromBtn") ?: "astroNamesBtn"
        val json = intent.getStringExtra("jsonFamily")
        family = Gson().fromJson(json, Family::class.java)
        isMotherHoroscope = intent.getBooleanExtra("isMotherHoroscope", true)

        // Server flags load on an IO thread and land in presenter fields on the main thread. A
        // failure is only printed, so the field keeps its earlier value. Each subscription joins
        // the presenter's composite, which is cleared when the activity finishes.
        presenter.nameUseCase!!.nameRepository.api.getScreensName().checkForError().map {
            it.toInnerModel()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                presenter.isBaseNameSoundsScreen = it
            }, {
                it.printStackTrace()
            }).also { presenter.compositeDisposable.add(it) }

        presenter.nameUseCase!!.nameRepository.api.isShowTrialBtn().checkForError().map { it.toInnerModel() }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    presenter.isShowTrialBtn = it
                }, {
                    it.printStackTrace()
                }).also { presenter.compositeDisposable.add(it) }



        // Configure sign-in to request the user's email address.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // showPaywall reads the country through this reference.
        App.currentActivity = this

        // The trial-end check runs only for users whose country is "ru".
        if (this@InputDataNewActivity.getUserCountry() == "ru") {
            presenter.isShowTrialEnd()
        }

        // Snapshot of the subscription state, taken on every creation including recreation.
        presenter.isToBuyOnStartPaywall = presenter.sharedPreferences.isActiveSubscriptionName()

        // After recreation the fragment manager restores the stack itself, and navigating again
        // would push a second start screen on top.
        if (savedInstanceState == null) when (fromBtn) {
            "astroNamesBtn" -> {

                // The review flag and the survey check are requested only on this entry path, not
                // on the fallback below.
                presenter.nameUseCase!!.nameRepository.api.isShowReviewDialog().checkForError()
                    .map { it.toInnerModel() }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        presenter.isShowReview = it
                    }, {
                        it.printStackTrace()
                    }).also { presenter.compositeDisposable.add(it) }

                presenter.isSurvey()
                router.navigateTo(FragmentScreen("GenderBabyFragment") { GenderBabyFragment() })
            }

            "horoscope" -> {
                if (isMotherHoroscope)
                    // Creator index 0 goes with the mother key and index 1 with the father key.
                    router.navigateTo(FragmentScreen("MotherInfoFragment", fragmentCreator = ScreenFragmentCreator(0)))
                else
                    router.navigateTo(FragmentScreen("FatherInfoFragment", fragmentCreator = ScreenFragmentCreator(1)))
            }
            "addNote" -> {
                router.navigateTo(FragmentScreen("NoteCategoryFragment") { NoteCategoryFragment() })
            }
            "compability" -> {
                router.navigateTo(FragmentScreen("CompabilityInputScreen") { CompabilityInputFragment() })
            }


            "dateWedding" -> {
                router.navigateTo(FragmentScreen("DateWeddingInputScreen") { DateWeddingInputFragment() })
            }
            "destiny" -> {
                router.navigateTo(FragmentScreen("BabyInfoFragment") { BabyInfoFragment.newInstance(true) })
            }
            "AiNames" -> {
                router.navigateTo(FragmentScreen("AiNames") { GenerateAiNamesFragment.newInstance() })
            }
            else -> {
                router.navigateTo(FragmentScreen("GenderBabyFragment") { GenderBabyFragment() })
            }
        }
    }


    override fun onDestroy() {
        // The presenter outlives a rotation, so its requests are cleared only when the activity
        // finishes.
        if (isFinishing) presenter.compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        navigatorHolder.removeNavigator()
    }

    override fun onResume() {
        super.onResume()

        navigatorHolder.setNavigator(navigator)
    }

    /**
     * Stores the baby, then requests the destiny for the baby's gender and the "name" held in
     * SecurePreferences (empty when missing). The loader is shown at once without waiting, so
     * presenter.destiny can still be unset when it appears.
     */
    fun saveBabyInfoFromDestiny(baby: Baby) {
        presenter.baby = baby
        val gender = baby.gender
        val name = SecurePreferences.getStringValue(presenter.sharedPreferences.context, "name", "") ?: ""
        presenter.nameUseCase!!.getDestinyByName(gender, name)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                presenter.destiny = it
            }, {
                it.printStackTrace()
            }).also { presenter.compositeDisposable.add(it) }
        // This goes through the Moxy view state, which replays it into showFakeLoaderScreen even
        // if the view is detached at the moment.
        presenter.viewState.showFakeLoaderScreen()
    }

    fun showInfoBackDialog() {
        // OK runs the same logic as the system back key, including the per-fragment exits to
        // MainActivity.
        AlertDialog.Builder(this)
            .setMessage(R.string.info_back_dialog_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onBackPressed() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Kept on the presenter so the parents outlive a rotation, like the rest of the collected
     * data.
     */
    fun saveParents(mother: Mother, father: Father) {
        presenter.mother = mother
        presenter.father = father
    }

    override fun showFakeLoaderScreen() {
        router.navigateTo(FragmentScreen("FakeLoaderScreen") { FakeLoaderFragment() })
    }

    /**
     * Any open auth dialog is closed first so it does not cover the results screen.
     */
    override fun showGeneratedNamesScreen(description: String, fromScreen: String, gender: String) {
        dialog?.dismiss()
        router.navigateTo(
            FragmentScreen("GeneratedAiNamesFragment") {
                GeneratedAiNamesFragment.newInstance(description, fromScreen, gender)
            }
        )
        Log.wtf("AAA", "generatedNamesScreen(description = $description, fromScreen = $fromScreen, gender = $gender)" )
    }

    /**
     * fromScreen goes on the presenter so the callbacks below and onActivityResult see it. Google
     * auth leaves through an activity result, while the VK callback navigates right away. For "ai"
     * it uses the description saved under "ai" in "APP_PREFERENCES" and the presenter's AI gender,
     * defaulting to "UNKNOWN".
     */
    fun showGoogleAuthDialog(fromScreen: String?) {
        presenter.fromScreen = fromScreen
        dialog = GoogleAuthDialog()
        dialog?.onAuth = {
            val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
        dialog?.onVkAuth = { _, _ ->
            Log.d("TESTRESULT", "VkAuthFragment onCreateView ${presenter.fromScreen}")
            if (presenter.fromScreen == "ai") {
                dialog?.dismiss()
                showGeneratedNamesScreen(
                    sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE).getString("ai", "") ?: "",
                    "ai",
                    presenter.genderAiBaby ?: "UNKNOWN"
                )
            } else {
                showNameDescription()
            }
        }
        dialog?.show(supportFragmentManager, "GoogleAuthDialog.TAG")
    }

    /**
     * For "AiNames" the generated names open with an empty fromScreen and the saved description.
     * Every other entry path continues to the name description input.
     */
    override fun showNameDescription() {
        if (fromBtn == "AiNames") {
            dialog?.dismiss()
            val description = sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE).getString("ai", "") ?: ""
            val genderAiBaby = presenter.genderAiBaby ?: "UNKNOWN"
            router.navigateTo(
                FragmentScreen("GeneratedAiNamesFragment") {
                    GeneratedAiNamesFragment.newInstance(description, "", genderAiBaby)
                })

        } else {
            dialog?.dismiss()
            router.navigateTo(FragmentScreen("NameDescriptionInputFragment") { NameDescriptionInputFragment() })
        }
    }

    /**
     * "isTrial" defaults to true only for "ru" users. With a trial the plain paywall opens;
     * otherwise it is the subscription intro in close-paywall mode.
     */
    fun showPaywall() {
        val isTrial = SecurePreferences.getBooleanValue(
            sharedPreferences.context,
            "isTrial",
            App.currentActivity.getUserCountry() == "ru"
        )
        if (isTrial) {
            router.navigateTo(FragmentScreen("PaywallFragment") { PaywallFragment.newInstance() })
        } else {
            goToSubscriptionClosePaywallScreen()
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK drops this activity and its fragment stack, so back from the main
     * screen cannot return here.
     */
    fun goToMainScreen(showSwipes: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("isShowSwipes", showSwipes)
        startActivity(intent)
    }

    fun goToSubscriptionClosePaywallScreen() {
        // Same arguments as the PaywallFragment branch of onBackPressed, so both exits land on the
        // same screen.
        router.navigateTo(Screens.subscriptionsIntroFragmentScreen("closePaywall", "namesScreen"))
    }




    /**
     * Set in onCreate before setContentView; the progress methods read it.
     */
    lateinit var binding: ActivityInputDataNewBinding

    /**
     * Hides both parts of the spinner.
     */
    override fun hideProgressBar() {
        binding.progressBar.pbRotationPart.visibility = View.GONE
        binding.progressBar.pbStayPart.visibility = View.GONE
        // Nothing to end before the first showProgressBar (a fragment's replayed commands can
        // reach a recreated activity first). end() fires onAnimationEnd, which resets the rotation to 0.
        if (::progressBarAnimator.isInitialized) progressBarAnimator.end()

    }

    /**
     * Each call registers a new plugin. Both choices reset the plugin before passing the error to
     * the caller's callback, so a retry that fails again can show a fresh dialog.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        RetryableDialogErrorPlugin(this).also {
            compositionPlugin.add(it)
            it.setOnIgnore {
                it.resetPlugin()
                onIgnore.invoke(error)
            }
            it.setOnRetry {
                it.resetPlugin()
                onRetry.invoke(error)
            }
        }.handleError(error)
    }

    /**
     * Ending an earlier animator first keeps only one running and puts the rotation back to 0. The
     * range 0 to 360 over 12000 ms at a linear rate gives 30 degrees per second, so after 3 s the
     * part is at 90 degrees; INFINITE repeats it until hideProgressBar ends it.
     */
    override fun showProgressBar() {
        if (::progressBarAnimator.isInitialized) progressBarAnimator.end()
        binding.progressBar.pbRotationPart.visibility = View.VISIBLE
        binding.progressBar.pbStayPart.visibility = View.VISIBLE
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.addUpdateListener {
            binding.progressBar.pbRotationPart.setRotation(it.animatedValue as Float)
        }
        animator.interpolator = LinearInterpolator()
        animator.duration = 12000L.toLong()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                binding.progressBar.pbRotationPart.setRotation(0f)
            }

            override fun onAnimationCancel(p0: Animator) {}
        })
        progressBarAnimator = animator
    }

    /**
     * Stays uninitialized until the first showProgressBar; both progress methods check
     * isInitialized before using it.
     */
    lateinit var progressBarAnimator: ValueAnimator

    /**
     * Short duration; every message from the presenter and the sign-in failure goes through here.
     */
    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
