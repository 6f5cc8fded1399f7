package com.jalvaren.baby_scope.ui.universe.universes

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

/**
 * Moxy gives this presenter the view state that UniversesPresenter$$ViewStateProvider returns, so
 * commands can reach views that attach later.
 */
@InjectViewState
class UniversesPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<UniversesView>(cicerone) {
    private val payUseCase = PayUseCase()
    private val authUseCase = AuthUseCase()

    /**
     * The messages to the baby are kept on the device (universesForBaby). Read off the main thread,
     * so the list reaches the view once it is attached (showUniverses is skipped without a view).
     */
    fun loadUniverse() {
        compositeDisposable.add(
            Single.fromCallable { sharedPreferences.getUniverses() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { UniversesLoadCallbacks(this, 0).invoke(it) }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ UniversesLoadCallbacks(this, 1).invoke(it) }, { UniversesLoadCallbacks(this, 2).invoke(it) })
        )
    }

}
