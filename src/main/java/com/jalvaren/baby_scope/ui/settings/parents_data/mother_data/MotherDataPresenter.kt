/*
 * Loads the mother's details when the first view attaches and saves edited details back, moving a
 * Moxy view through progress, data and error commands. Both requests run on the io scheduler and
 * deliver results on the Android main thread. Their subscriptions go into compositeDisposable.
 * getMother fills name and dateOfBirth, which saveInfo later reads along with surname. Failures
 * pass through errorProcessor and are shown with a retry action that reruns the same request.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data.mother_data

import com.github.terrakok.cicerone.Cicerone
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.MotherStandaloneUpdateRequest
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.usecase.FamilyUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date

import moxy.InjectViewState
import moxy.MvpView
import moxy.viewstate.MvpViewState

@InjectViewState
class MotherDataPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor
) :
    BaseMvpPresenter<MotherDataView>(cicerone) {

    val useCase: FamilyUseCase = FamilyUseCase()
    var name: String =""
    var surname: String =""
    var dateOfBirth: Date? = null


    /**
     * Returns a fresh MotherDataView.State, the hand-written view state that queues and replays
     * commands for this presenter's views.
     */
    class ViewStateProvider : moxy.ViewStateProvider() {
        override fun getViewState(): MvpViewState<out MvpView> {
            return MotherDataView.State()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getMother()
    }

    fun getMother() {
        useCase.getMother()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{viewState?.showProgressBar()}
            .subscribe({
                // These cached values let saveInfo build a Mother without loading again.
                name = it.name
                dateOfBirth = it.dateOfBirth
                viewState.showMotherInfo(it)
                viewState.hideProgressBar()
            }, {
                viewState.hideProgressBar()
                val error = errorProcessor.processError(it)
                // The semicolon ends the if, so getMother runs on every retry; only a
                // RetryableErrorDialogFragment argument is dismissed first, and null or other
                // arguments are ignored.
                viewState?.showError(error) { if (it != null) (it as? RetryableErrorDialogFragment)?.dismiss(); getMother() }
            }).let { compositeDisposable.add(it) }
    }

    fun saveInfo (){
        // With no date of birth or an empty name the call does nothing: no progress bar, no
        // request and no navigation.
        if (dateOfBirth != null && name.isNotEmpty()){
            val mother = Mother(name, surname, dateOfBirth!!)
            useCase.familyRepository.api.saveMother(MotherStandaloneUpdateRequest(mother.toRequest()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewState?.showProgressBar() }
                    .subscribe({
                        viewState.hideProgressBar()
                        // On success the router returns to the settings screen in its back stack.
                        cicerone?.router?.backTo(Screens.settingsScreen())
                    }, {
                        viewState.hideProgressBar()
                        val error = errorProcessor.processError(it)
                        viewState?.showError(error) { if (it != null) (it as? RetryableErrorDialogFragment)?.dismiss(); saveInfo() }
                    }).let { compositeDisposable.add(it) }

        }
    }


}
