/*
 * Loads superstitions and a prediction through PredictionsUseCase and pushes the results to
 * SuperstitionsView through the Moxy view state. Each Rx chain shows the progress bar on subscribe
 * and hides it in doFinally. Each chain's disposable is added to compositeDisposable. useCase is
 * built in init after App.component.inject, so both load methods depend on construction having
 * finished. The superstitions field keeps the last list shown and is replaced on every successful
 * load.
 */
package com.jalvaren.baby_scope.ui.superstitions

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import de.adorsys.android.securestoragelibrary.SecurePreferences
import moxy.InjectViewState

@InjectViewState
class SuperstitionsPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<SuperstitionsView>(cicerone) {

    /**
     * Holds the list last sent to the view; it stays empty until the first successful
     * getSupertitions.
     */
    var superstitions: List<Superstition> = emptyList()
    var useCase: PredictionsUseCase? = null

    init {
        App.component.inject(this)
        useCase = PredictionsUseCase()
    }

    fun getSupertitions() {
        // sortedBy is stable and false sorts before true, so free A, paid B, free C becomes B, A,
        // C. On error, errorProcessor gets callbacks that hide the progress bar after the error
        // and show it while the error is handled.
        compositeDisposable.add(useCase!!.getGossips()
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // An active subscription unlocks every superstition; otherwise paid ones are listed first
                superstitions = if (sharedPreferences.isActiveSubscriptionContent()) it.map { superstition ->
                    Superstition(superstition.id, superstition.name, superstition
                        .imageUrl, superstition.pictureIdRes, true )
                } else it.sortedBy { superstition -> !superstition.isPaied }
                viewState?.showSuperstitions(superstitions)
            }, { throwable -> errorProcessor.processError(
                throwable,
                afterError = { viewState?.hideProgressBar() },
                untilErrorHandled = { viewState?.showProgressBar() }
            )
        }))
    }

    /**
     * On failure the error dialog shows, and its retry asks again; doFinally still hides the
     * progress bar.
     */
    fun setPrediction() {
        SecurePreferences.getBooleanValue(sharedPreferences.context, "isBornBaby", false)
        compositeDisposable.add(useCase!!.getPrediction()
            .doOnSubscribe { viewState?.showProgressBar()}
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                // showPrediction uses the Skip strategy, so a view that attaches after this call
                // never gets the prediction.
                viewState?.showPrediction(it)
            }, { throwable ->
                viewState?.showError(errorProcessor.processError(throwable), { }, { setPrediction() })
            }))
    }
}
