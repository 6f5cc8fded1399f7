/*
 * Loads the father record for the parent-data settings screen and drives its view. On the first
 * attach it fetches the family on an IO thread and maps it to a father. On the main thread it then
 * either shows the record or switches to the no-father state. name, dateOfBirth and isNoFatherInfo
 * hold the last loaded or toggled values. The save-result methods hide the progress bar, then
 * either return to the settings screen or show an error dialog.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data.father_data

import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.github.terrakok.cicerone.Cicerone
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.mapToUiError
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import com.jalvaren.baby_scope.di.Screens
import moxy.InjectViewState

@InjectViewState
class FatherDataPresenter(cicerone: Cicerone<Router>, val errorProcessor: ErrorProcessor) : BaseMvpPresenter<FatherDataView>(cicerone) {

    /**
     * The presenter creates this itself; getFather reaches the repository and its api through it.
     */
    val useCase = FamilyUseCase()

    var name = ""
    var surname = ""
    var dateOfBirth: Date? = null
    /**
     * Set to true when the load finds no father or the switch is turned on, and set back to false
     * after a successful load.
     */
    var isNoFatherInfo = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls onFirstViewAttach once per presenter, so the load is not repeated on
        // reattach; the view state replays its result instead.
        getFather()
    }

    fun getFather() {
        val repository = useCase.familyRepository
        // The !! in map turns a family with no father into the NullPointerException that the error
        // branch checks for.
        compositeDisposable.add(
                repository.api.getFamily()
                        .checkForError()
                        .map { repository.toFather(it)!! }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Runs on the thread that calls subscribe, before the request starts,
                            // so the spinner is up while the IO work runs.
                            viewState?.showProgressBar()
                        }
                        .subscribe(
                                {
                                    isNoFatherInfo = false
                                    // Only name and date of birth are copied; surname keeps
                                    // whatever value it had.
                                    name = it.name
                                    dateOfBirth = it.dateOfBirth
                                    viewState.showFatherInfo(it)
                                    viewState.hideProgressBar()
                                },
                                {
                                    // Hidden first so that both failure branches end with the
                                    // spinner gone.
                                    viewState.hideProgressBar()
                                    // A missing father record arrives as a NullPointerException
                                    if (it is NullPointerException) {
                                        isNoFatherInfo = true
                                        viewState.showNoFatherInfo()
                                    } else {
                                        // The first lambda maps a UserError for display; the retry
                                        // lambda dismisses the dialog if it is a
                                        // RetryableErrorDialogFragment and calls getFather, which
                                        // adds a fresh subscription.
                                        val error = errorProcessor.processError(it)
                                        viewState?.showError(error, { (it as? UserError)?.let(::mapToUiError) }) {
                                            (it as? RetryableErrorDialogFragment)?.dismiss()
                                            getFather()
                                        }
                                    }
                                }
                        )
        )
    }

    fun noFatherSwitchClick(isChecked: Boolean) {
        // Only records the switch state; nothing is sent or saved here.
        isNoFatherInfo = isChecked
    }

    fun showLoading() {
        viewState?.showProgressBar()
    }

    /**
     * response is not read; the names tab is refreshed and the router goes back to the settings
     * screen, dropping the screens above it.
     */
    fun onSaveSucceed(response: Any?) {
        viewState.hideProgressBar()
        viewState.updateNamesTab()
        cicerone?.router?.backTo(Screens.settingsScreen())
    }

    /**
     * Ends the same way as a normal save.
     */
    fun onSaveFatherNoInfoSuccess(response: Any?) {
        onSaveSucceed(response)
    }

    fun onDontSave(throwable: Throwable) {
        viewState.hideProgressBar()
        val error = errorProcessor.processError(throwable)
        // Unlike getFather, the retry action here is empty, so dismissing the dialog does not
        // repeat the save.
        viewState?.showError(error, { (it as? UserError)?.let(::mapToUiError) }) {}
    }
}
