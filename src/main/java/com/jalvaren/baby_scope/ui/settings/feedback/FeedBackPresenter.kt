/*
 * Drives the feedback screen: sending a message, signing in with a Google email, and opening the
 * store page for ending a subscription. Each request runs on the IO scheduler, reports on the main
 * thread, and is held in compositeDisposable from BaseMvpPresenter. The progress bar shows on
 * subscribe and hides in doFinally, so it clears on success and error alike. Failures pass through
 * ErrorProcessor and show a retry action that repeats the same call with the same arguments.
 */
package com.jalvaren.baby_scope.ui.settings.feedback

import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.handleErrorMessage
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.FeedbackUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class FeedBackPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    private val sharedPreferences: SharedPreferencesRepository,
): BaseMvpPresenter<FeedBackView>(cicerone) {
    /**
     * Each presenter builds its own use case instances here instead of receiving them through the
     * constructor.
     */
    private val useCase = FeedbackUseCase()
    private val payUseCase = PayUseCase()
    private val authUseCase = AuthUseCase()

    // Авторизация через Google
    fun authGoogle(email: String) {
        compositeDisposable.add(
            authUseCase.authGoogle(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    // Обработка успешной авторизации
                    sharedPreferences.setToken(it.accessToken)
                    // The returned access token and isActiveSubs value are saved before the view
                    // changes, so later reads of the preferences see the signed-in state.
                    sharedPreferences.setSubscriptionName(it.isActiveSubs)
                    viewState.showCancelBtnLayout()
                }, {
                    val error = errorProcessor.processError(it)
                    // Retrying calls authGoogle again with the same email, which adds a new
                    // subscription to compositeDisposable.
                    viewState?.showError(error, handleErrorMessage, ok = { authGoogle(email) })
                })
        )
    }

    fun sendFeedBack(email: String, message: String) {
        compositeDisposable.add(
            useCase.sendFeedBack(email, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    // Success only shows a dialog; nothing from the sent email or message is kept
                    // by the presenter.
                    viewState?.showSuccessDialog()
                }, {
                    val error = errorProcessor.processError(it)
                    viewState?.showError(error, handleErrorMessage, ok = { sendFeedBack(email, message) })
                })
        )
    }

    // The app has no call that ends a subscription: it is ended in the store's subscriptions page.
    fun cancelSubscription() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The context comes from the preferences repository, not from an activity, and starting an
        // activity from outside an activity context needs FLAG_ACTIVITY_NEW_TASK.
        sharedPreferences.context.startActivity(intent)
        // Leaves this screen as soon as the page is launched, without waiting for any result from
        // it.
        goBack()
    }
}
