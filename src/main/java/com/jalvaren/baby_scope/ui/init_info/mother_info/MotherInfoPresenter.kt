/*
 * Drives the mother-info screen: it gets its ErrorProcessor from the application component, sends
 * a mother to the family API off the main thread, and reports progress, navigation or a retryable
 * error through viewState.
 */
package com.jalvaren.baby_scope.ui.init_info.mother_info

import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.MotherStandaloneUpdateRequest
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class MotherInfoPresenter : InfoPresenter<MotherInfoView>() {

    @Inject lateinit var errorProcessor: ErrorProcessor

    var dateOfBirthMother: Date? = null
    var motherName: String = ""

    init {
        // Fills errorProcessor, which registerMother reads. It runs during construction, before
        // useCase is created.
        App.component.inject(this)
    }

    val useCase: FamilyUseCase? = FamilyUseCase()

    override fun goBack() {
        viewState?.back()
    }

    // Saves the mother and opens the input screen; on failure shows an error dialog that retries the save.
    fun registerMother(mother: Mother) {
        // The request runs on the io scheduler and its results arrive on the main thread. The
        // progress bar is shown on subscribe and hidden by doFinally after success, error or
        // disposal.
        val disposable = useCase!!.familyRepository.api
            .saveMother(MotherStandaloneUpdateRequest(mother.toRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState.hideProgressBar() }
            .subscribe({
                viewState?.goToInputActivity()
            }, { error ->
                viewState.showError(errorProcessor.processError(error)) {
                    (it as? DialogFragment)?.dismiss()
                    // Retry calls this method again with the same mother, which starts a new
                    // request and adds a new disposable.
                    registerMother(mother)
                }
            })
        // Kept in compositeDisposable so the request is disposed along with the presenter's other
        // subscriptions.
        compositeDisposable.add(disposable)
    }
}
