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

@InjectViewState
class SettingsPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<SettingsView>(cicerone) {
    val useCase = PayUseCase()
    val authUseCase = AuthUseCase()
    /**
     * On success stores the token and subscription name; on failure the error dialog's retry
     * re-runs this with the same email.
     */
    fun authGoogle(email: String) {
        // The progress bar is shown on subscribe and hidden after success, error or disposal.
        val d = authUseCase
            .authGoogle(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                sharedPreferences.token = it.accessToken
                sharedPreferences.subscriptionName = it.isActiveSubs()
            },
                {
                    val error = errorProcessor.processError(it)
                    viewState?.showError(error, {}) {
                        authGoogle(email)
                    }
                })
        compositeDisposable.add(d)
    }

    fun getAvatar() : Int{
        // Returns 0 when no avatar index has been saved in "APP_PREFERENCES".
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
                // "isApplyPromocode" is set only after the server accepts the code.
                sharedPreferences.subscriptionName = it.isNameSub()
                sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    .edit().putBoolean("isApplyPromocode", true).apply()
                viewState?.showSuccessPromoDialog(it.attemptAddedCount)
            },
                {
                    // A wrong code gets its own dialog with no retry. Other errors offer a retry
                    // with the same code.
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
     * Each screen object is built once, and the lambda creates a new fragment on every navigation.
     */
    val babyDataScreen = FragmentScreen("BabyDataFragment") { BabyDataFragment.newInstance() }
    val parentsDataScreen = FragmentScreen("PurchasesFragment") { PurchasesFragment.newInstance() }
    val feedbackScreen = FragmentScreen("FeedbackFragment") { FeedbackFragment.newInstance() }
    val achievementScreen = FragmentScreen("AchievementsFragment") { AchievementsFragment.newInstance() }
    val avatarsScreen = FragmentScreen("AvatarsFragment"){AvatarsFragment.newInstance()}
}
