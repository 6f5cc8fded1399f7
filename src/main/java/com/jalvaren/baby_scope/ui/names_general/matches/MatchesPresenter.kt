/*
 * Loads the matched names for the matches screen and lets the user drop one, running each request
 * on an IO thread and handling the result on the main thread. A successful load replaces the
 * contents of names and tells the view whether the list is empty and what to show. A successful
 * removal takes the name out of names and out of the view. Failures go through errorProcessor to
 * an error dialog whose retry button dismisses the dialog and repeats the same call.
 */
package com.jalvaren.baby_scope.ui.names_general.matches

import com.github.terrakok.cicerone.Cicerone
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class MatchesPresenter(cicerone: Cicerone<Router>, private val errorProcessor: ErrorProcessor, repository: SharedPreferencesRepository) : BaseMvpPresenter<MatchesView>(
    cicerone
) {

    /**
     * Starts as MALE, but init replaces it with the value stored in the repository, which may be
     * null.
     */
    private var gender: Gender? = Gender.MALE

    /**
     * Mirrors the last list received in getMatches, less any names removed since then.
     */
    val names = ArrayList<NameGeneralDto>()

    private val nameUseCase = NameUseCase()
    val familyUseCase = FamilyUseCase()
    private val predictionsUseCase = PredictionsUseCase()

    init {
        App.component
        gender = repository.getGenderBaby()
    }

    /**
     * doFinally runs after either the success or the error callback, so the progress bar is hidden
     * however the request ends.
     */
    fun getMatches() {
        val disposable = nameUseCase
            .getMatches()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({ names ->
                this.names.clear()
                this.names.addAll(names)
                if (names.isEmpty()) viewState?.favNamesEmpty() else viewState?.favNamesNotEmpty()
                viewState?.showNames(names)
            }, {
                // A failure whose message is exactly "no partner" switches the screen to the
                // no-partner layout instead of opening an error dialog.
                if (it.message == "no partner") {
                    viewState?.showNoPartnerLayout()
                } else {
                    val error = errorProcessor.processError(it)
                    viewState?.showError(error, { }, { fragment ->
                        (fragment as? RetryableErrorDialogFragment)?.dismiss()
                        getMatches()
                    })
                }
            })
        // Added to the base presenter's compositeDisposable together with the other subscriptions.
        compositeDisposable.add(disposable)
    }


    fun removeFavoriteName(name: NameGeneralDto) {
        val disposable = nameUseCase
            .removeFromFavGeneral(name.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The list and the view change only once the removal call has succeeded; after a
                // failure both still show the entry.
                this.names.remove(name)
                viewState.removeName(name)
            }, {
                val error = errorProcessor.processError(it)
                viewState?.showError(error, { }, { fragment ->
                    (fragment as? RetryableErrorDialogFragment)?.dismiss()
                    removeFavoriteName(name)
                })
            })
        compositeDisposable.add(disposable)
    }

    /**
     * A failed invite-link request goes to the error dialog; both buttons only close it.
     */
    fun handleError(error: Throwable) {
        viewState?.showError(errorProcessor.processError(error), { }, { fragment ->
            (fragment as? RetryableErrorDialogFragment)?.dismiss()
        })
    }

    class ViewStateProvider : moxy.ViewStateProvider() {
        override fun getViewState() = MatchesView.State()
    }
}
