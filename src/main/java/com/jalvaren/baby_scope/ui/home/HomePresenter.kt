/*
 * Presenter for the home screen. Each public method starts one RxJava request from a use case on
 * the io scheduler, observes it on the Android main thread, and passes the success or error value
 * to HomePresenterCallbacks or HomePresenterTextCallbacks, together with this presenter and an
 * integer. Most subscriptions are added to compositeDisposable from BaseMvpPresenter. Construction
 * loads the family at once. If family is still null afterwards, the stored family status reads as
 * not generated, and baby is set, it then calls generateLink.
 */
package com.jalvaren.baby_scope.ui.home

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Family
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.di.component.AppComponent
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AttemptUseCase
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.FeedbackUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

/**
 * Moxy generates a view state for this presenter, so viewState calls reach the attached HomeView.
 */
@InjectViewState
class HomePresenter(cicerone: Cicerone<Router>,
                    val errorProcessor: ErrorProcessor,
                    val sharedPreferences: SharedPreferencesRepository) :
    BaseMvpPresenter<HomeView>(cicerone) {

    private val useCase = AttemptUseCase()
    private val payUseCase = PayUseCase()
    private val feedbackUseCase = FeedbackUseCase()
    private val familyUseCase = FamilyUseCase()
    private val nameUseCase = NameUseCase()
    private val component: AppComponent = App.component

    /**
     * attemptsLeft, family and baby are public and mutable, so the callback objects that receive
     * this presenter can read and change them.
     */
    var attemptsLeft = 0
    var family: Family? = null
    var baby: Baby? = null


    /**
     * Runs on construction, so the family request starts before any view method is called; its
     * error handler is empty, so a failure only hides the progress bar.
     */
    init {
        familyUseCase.getFamily()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgressBar() }
            .doFinally { viewState.hideProgressBar() }
            .subscribe(
                {
                    // family is read after this call, so whatever the callback leaves in family
                    // decides the branch below.
                    HomePresenterCallbacks(this, 16).invoke(it)
                    if (family == null) {
                        this.family = null
                        // Compares the stored value with the enum constant's name, so it must
                        // match exactly, e.g. "FAMILY_NOT_GENERATED".
                        if (sharedPreferences.getFamilyStatus() == FamilyStatus.FAMILY_NOT_GENERATED.toString()) {
                            if (baby != null) {
                                generateLink()
                            }
                        }
                    }
                },
                {}
            )
            .also { compositeDisposable.add(it) }

    }


    /**
     * Same request as getAttempts, but this one shows and hides the progress bar and uses other
     * callback integers.
     */
    fun goToAttempts() {
        useCase.getAttempts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgressBar() }
            .doFinally { viewState.hideProgressBar() }
            .subscribe(
                {
                    HomePresenterCallbacks(this, 7).invoke(it)
                },
                {
                    HomePresenterCallbacks(this, 8).invoke(it)
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * No progress bar here; results go to callbacks built with 1 on success and 9 on error.
     */
    fun getAttempts() {
        useCase.getAttempts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                HomePresenterCallbacks(this, 1).invoke(it)
            }, {
                HomePresenterCallbacks(this, 9).invoke(it)
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Same attempts request again, told apart from getAttempts only by the integers 0 and 2 given
     * to the callbacks.
     */
    fun getAttemptsFromAttemptsScreen() {
        useCase.getAttempts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                HomePresenterCallbacks(this, 0).invoke(it)
            }, {
                HomePresenterCallbacks(this, 2).invoke(it)
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Only hides the progress bar when finished; it has no doOnSubscribe of its own.
     */
    fun generateLink() {
        familyUseCase.generateLink()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.hideProgressBar() }
            .subscribe(
                {
                    HomePresenterCallbacks(this, 3).invoke(it)
                },
                {
                    HomePresenterCallbacks(this, 4).invoke(it)
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * The success callback gets message.data rather than the whole response. The error callback
     * also gets the code that was entered.
     */
    fun onApplyPromoCode(code: String) {
        payUseCase.applyPromoCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgressBar() }
            .doFinally { viewState.hideProgressBar() }
            .subscribe(
                { message ->
                    HomePresenterCallbacks(this, 12).invoke(message.data)
                },
                {
                    HomePresenterTextCallbacks(this, code, 1).invoke(it)
                }
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Always sends with the type "review". Success is ignored, and on error the callback gets the
     * original message text.
     */
    fun sendFeedBack(message: String) {
        feedbackUseCase?.let {
            it.sendFeedBack("review", message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    {
                        HomePresenterTextCallbacks(this, message, 0).invoke(it)
                    }
                )
        }
    }

    /**
     * Its names are matched as strings against the family status stored in shared preferences.
     */
    enum class FamilyStatus {
        FAMILY_NOT_GENERATED,
        FAMILY_GENERATED
    }
}
