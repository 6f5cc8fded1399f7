/*
 * Drives the settings screen: Google and VK sign-in, promo code redemption, and opening child
 * screens or the system notification settings. Each network method subscribes on the io scheduler
 * and observes on the main thread. It shows the view's progress bar on subscribe, hides it in
 * doFinally, and writes results into SharedPreferencesRepository or the "APP_PREFERENCES" file.
 * Errors pass through ErrorProcessor to the view's showError, whose retry lambda calls the same
 * method again with the same arguments.
 */
package com.jalvaren.baby_scope.ui.settings

import android.content.Context
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.error_handling.error_processor.IncorrectPromoCodeError
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import com.jalvaren.baby_scope.data.ResponseData
import com.jalvaren.baby_scope.data.attempt.dto.PromoCodeResponseDto
import com.jalvaren.baby_scope.ui.achievements.AchievementsFragment
import com.jalvaren.baby_scope.ui.settings.avatars.AvatarsFragment
import com.jalvaren.baby_scope.ui.settings.baby_data.BabyDataFragment
import com.jalvaren.baby_scope.ui.settings.feedback.FeedBackFragment as FeedbackFragment
import com.jalvaren.baby_scope.ui.settings.parents_data.ParentsDataFragment as PurchasesFragment
import android.content.Intent
import android.provider.Settings
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.ui.webview.WebViewFragment

/**
 * Moxy's annotation gives this presenter a view state; calls made on viewState go through it to
 * the attached SettingsView.
 */
@InjectViewState
class SettingsPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<SettingsView>(cicerone) {
    /**
     * Both use cases are built here rather than passed in, so each presenter instance has its own.
     */
    val useCase = PayUseCase()
    val authUseCase = AuthUseCase()
    fun authGoogle(email: String) {
        // On success the access token and subscription value from the response overwrite the
        // stored ones; on failure the retry action starts a fresh authGoogle call with the same
        // email.
        val d = authUseCase
            .authGoogle(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                sharedPreferences.token = it.accessToken
                sharedPreferences.subscriptionName = it.isActiveSubs
            },
                {
                    val error = errorProcessor.processError(it)
                    viewState?.showError(error, {}) {
                        authGoogle(email)
                    }
                })
        // The subscription is tracked in the base presenter's compositeDisposable so it can be
        // disposed with the other requests.
        compositeDisposable.add(d)
    }

    /**
     * Reads avatarsProfile directly from the "APP_PREFERENCES" file instead of through the
     * repository; 0 is returned when nothing was saved.
     */
    fun getAvatar() : Int{
        return sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .getInt("avatarsProfile", 0)
    }

    fun onApplyPromoCode(code: String) {
        val d = useCase
            .applyPromoCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // isNameSub and attemptAddedCount are the extensions at the end of this file; both
                // read data with !!, so a response with null data throws here.
                sharedPreferences.subscriptionName = it.isNameSub()
                sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    .edit().putBoolean("isApplyPromocode", true).apply()
                viewState?.showSuccessPromoDialog(it.attemptAddedCount)
            },
                {
                    // An IncorrectPromoCodeError shows the promo error dialog with no retry; every
                    // other error shows the generic dialog, whose retry submits the same code
                    // again.
                    when (val error = errorProcessor.processError(it)) {
                        is IncorrectPromoCodeError -> {
                            viewState?.showErrorPromoDialog()
                        }
                        else -> {
                            viewState?.showError(error, {}) {
                                onApplyPromoCode(code)
                            }
                        }
                    }
                })
        compositeDisposable.add(d)
    }

    /**
     * Each screen is created once per presenter; Cicerone calls its lambda to build a new fragment
     * each time the screen is opened.
     */
    val babyDataScreen = FragmentScreen("BabyDataFragment") { BabyDataFragment.newInstance() }
    /**
     * Under the import alias, PurchasesFragment is ParentsDataFragment; actionId 1 in
     * SettingsMenuAction opens this screen.
     */
    val parentsDataScreen = FragmentScreen("PurchasesFragment") { PurchasesFragment.newInstance() }
    val feedbackScreen = FragmentScreen("FeedbackFragment") { FeedbackFragment.newInstance() }
    val achievementScreen = FragmentScreen("AchievementsFragment") { AchievementsFragment.newInstance() }
    val avatarsScreen = FragmentScreen("AvatarsFragment"){AvatarsFragment.newInstance()}

    fun authVk(token: String, email: String) {
        val d = authUseCase
            .vkAuth(token, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // VK sign-in stores the same token and subscription value as authGoogle, then sets
                // the "VkAuth" flag and tells the view a VK login exists.
                sharedPreferences.token = it.accessToken
                sharedPreferences.subscriptionName = it.isActiveSubs
                sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    .edit().putBoolean("VkAuth", true).apply()
                viewState?.isVkAuthExist(true)
            },
                {
                    val error = errorProcessor.processError(it)
                    viewState?.showError(error, {}) {
                        authVk(token, email)
                    }
                })
        compositeDisposable.add(d)
    }

    fun openMyAccount() {
        // Opens the same screen as actionId 0 in SettingsMenuAction.
        addScreen(babyDataScreen)
    }

    fun openNotificationSettings() {
        // Targets this app's page in the system notification settings; FLAG_ACTIVITY_NEW_TASK lets
        // startActivity run from a context that is not an Activity.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, sharedPreferences.context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sharedPreferences.context.startActivity(intent)
    }

    fun openAvatarsScreen() {
        addScreen(avatarsScreen)
    }

    fun openPrivacySetting() {
        addScreen(Screens.openWebViewFragment(WebViewFragment.ContentType.PRIVACY_POLICY))
    }
}

// The promo code answer comes in its envelope; these read the code's result from it.
private fun ResponseData<PromoCodeResponseDto>.isNameSub() = data!!.isNameSub
private val ResponseData<PromoCodeResponseDto>.attemptAddedCount get() = data!!.attemptAddedCount
