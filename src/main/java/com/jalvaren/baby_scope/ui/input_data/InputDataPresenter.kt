/*
 * Registers a baby, mother and optional father as one family through a use case, and also handles
 * Google sign-in and a trial-end flag check. Each operation runs its Rx chain on the io scheduler,
 * delivers results on the Android main thread and adds its subscription to one shared
 * CompositeDisposable, which onDestroy clears. On success it writes tokens and flags to shared or
 * secure preferences, then tells the view which screen to show. On failure it passes the error
 * processor's result to the view's showError, whose callback reruns the same method.
 */
package com.jalvaren.baby_scope.ui.input_data

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase

import de.adorsys.android.securestoragelibrary.SecurePreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class InputDataPresenter : MvpPresenter<InputDataView>() {
    @Inject
    lateinit var errorProcessor: ErrorProcessor
    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    /**
     * register reads baby and mother, so both must be assigned before it runs or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baby:Baby
    /**
     * Nullable: register skips the surname copy when this is null and passes null into Family.
     */
    var father: Father? = null
    lateinit var mother:Mother

    /**
     * Holds the subscriptions from authGoogle, isShowTrialEnd and register, including retries, so
     * onDestroy can dispose them together.
     */
    val compositeDisposable= CompositeDisposable()
    var useCase: FamilyUseCase
    var useCaseAuth: AuthUseCase
    var nameUseCase: NameUseCase


    @JvmField
    var isShowTrialEnd = false
    var isToBuyOnStartPaywall = false


    init {

        // Runs first so errorProcessor and sharedPreferences are set before any request uses them.
        App.component.inject(this)
        useCase= FamilyUseCase()
        useCaseAuth= AuthUseCase()
        PayUseCase()
        nameUseCase = NameUseCase()
    }

    fun authGoogle(email: String) {
        compositeDisposable.add(
                useCaseAuth
                        .authGoogle(email)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // The progress bar shows on subscribe, and doFinally hides it after
                            // success, error or disposal.
                            viewState?.showProgressBar()
                        }
                        .doFinally {
                            viewState?.hideProgressBar()
                        }
                        .subscribe(
                                {
                                    // The token and both subscription flags from the response are
                                    // stored before the view moves on to the name description.
                                    sharedPreferences.setToken(it.accessToken)
                                    sharedPreferences.setSubscriptionName(it.isActiveSubs)
                                    sharedPreferences.setSubscriptionContent(it.isContentActiveSubs)
                                    viewState?.showNameDescription()
                                },
                                {
                                    // The retry lambda calls authGoogle again with the same email,
                                    // which adds a new subscription to the same composite.
                                    viewState?.showError(errorProcessor.processError(it)) { authGoogle(email) }

                                }
                        )
        )
    }

    fun isShowTrialEnd(){
        compositeDisposable.add(
            nameUseCase
            .isShowTrialEnd()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isShowTrialEnd = it
                },
                {
                    // Retry dismisses the dialog passed in, if any, and then repeats the request.
                    viewState.showError(errorProcessor.processError(it)){
                        it?.dismiss()
                        isShowTrialEnd()
                    }
                }
            )
        )
    }

    fun register()
    {

        // Both parents take the baby's surname before the Family is built, so all three records
        // carry the same surname.
        father?.surname = baby.surname
        mother.surname = baby.surname

        compositeDisposable.add(
                useCase
                    .saveFamily(Family(baby, mother, father))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                            viewState?.showProgressBar()
                    }
                    .doFinally {
                            viewState?.hideProgressBar()

                    }
                    .subscribe(
                            {
                                // setBornBaby runs only when a birth date is known, while
                                // setRegBornBaby runs after every successful save.
                                if(baby.dateOfBirth != null) {
                                    sharedPreferences.setBornBaby()
                                }
                                sharedPreferences.setRegBornBaby()

                                // The mother's name goes to secure storage under "isMotherName"
                                // only when it is non-empty.
                                if (mother.name.isNotEmpty()){
                                    SecurePreferences.setValue(sharedPreferences.context,"isMotherName",mother.name)
                                }

                                // The secure "isPay" flag, false when absent, decides the next
                                // screen: the name description if true, the fake loader screen
                                // otherwise.
                                if(SecurePreferences.getBooleanValue(sharedPreferences.context,"isPay",false)){

                                    viewState.showNameDescription()

                                } else{
                                    viewState.showFakeLoaderScreen()
                                }

                            },
                            {
                                viewState.showError(errorProcessor.processError(it)) {
                                    it?.dismiss()
                                    register()
                                }
                            }
                    )
        )

    }

    override fun onDestroy() {
        // clear() disposes pending subscriptions but leaves the composite usable, and it runs
        // before the superclass teardown.
        compositeDisposable.clear()
        super.onDestroy()
    }

}
