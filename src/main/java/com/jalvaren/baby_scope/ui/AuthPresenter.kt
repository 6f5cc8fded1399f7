/*
 * Runs social sign-in for the auth screen. Each sign-in method calls AuthUseCase on the io
 * scheduler and shows a progress bar while the call runs. On success it stores the returned access
 * token and subscription flag in shared preferences and sends the view to the main screen. On
 * failure ErrorProcessor turns the error into a UserError, which is shown with a retry action that
 * repeats the same call. Both methods add their subscription to one CompositeDisposable, which
 * onDestroy clears.
 */
package com.jalvaren.baby_scope.ui

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.ScreenNameDto
import com.jalvaren.baby_scope.data.UserSelectsDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class AuthPresenter : MvpPresenter<AuthView>() {

    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    private val useCaseAuth: AuthUseCase?
    val nameUseCase: NameUseCase
    val compositeDisposable = CompositeDisposable()

    // Read by AuthActivity from getScreensName / isUserSelects; null until the answers arrive.
    var screenName: ScreenNameDto? = null
    var isUserSelects: UserSelectsDto? = null

    init {
        // Injection has to run first: the lateinit fields throw if they are read before being set.
        App.component.inject(this)
        useCaseAuth = AuthUseCase()
        nameUseCase = NameUseCase()
    }

    fun vkAuth(vkToken: String, email: String) {
        // Results are observed on the main thread so the callbacks can touch viewState. doFinally
        // runs after success, error or disposal, so the progress bar is hidden in every case.
        val disposable: Disposable = useCaseAuth!!.vkAuth(vkToken, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({ authCredentialsDto ->
                sharedPreferences.token = authCredentialsDto.accessToken
                sharedPreferences.setSubscriptionName(authCredentialsDto.isActiveSubs)
                viewState.goToMainScreen()

            }, { throwable ->
                val userError: UserError = errorProcessor.processError(throwable!!)
                // The second lambda re-runs vkAuth with the same token and email, which adds a new
                // subscription.
                viewState?.showError(userError, { }, { vkAuth(vkToken, email) })
            })
        compositeDisposable.add(disposable)
    }


    fun authGoogle(email: String) {
        // Same flow as vkAuth, but only the email is sent.
        val disposable = useCaseAuth!!.authGoogle(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({ authGoogleDto ->
                sharedPreferences.token = authGoogleDto.accessToken
                sharedPreferences.setSubscriptionName(authGoogleDto.isActiveSubs)
                viewState.goToMainScreen()
            }, { error ->
                val userError: UserError = errorProcessor.processError(error!!)
                viewState?.showError(userError, { }, {
                    authGoogle(email)
                })
            })
        compositeDisposable.add(disposable)
    }

    override fun onDestroy() {
        // clear() disposes pending requests but leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
