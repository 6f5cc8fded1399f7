/*
 * Saves a Father through FamilyUseCase on the io scheduler, shows progress while the save runs,
 * and moves the view on to the input activity when it succeeds. Failures are mapped by
 * ErrorProcessor into a dialog whose action dismisses itself and calls registerFather again.
 */
package com.jalvaren.baby_scope.ui.init_info.father_info

import androidx.fragment.app.DialogFragment
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.usecase.FamilyUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Date
import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class FatherInfoPresenter : InfoPresenter<FatherInfoView>() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    val useCase: FamilyUseCase

    var nameFather: String = ""
    var dateOfBirthFather: Date? = null


    init {
        // Fills the lateinit router and errorProcessor; reading either before this line would
        // throw.
        App.component.inject(this)
        useCase = FamilyUseCase()
    }

    fun registerFather(father: Father) {
        // Results arrive on the main thread, and doFinally fires after the success or error
        // callback, so the bar hides after navigation or after the dialog opens.
        useCase.saveFather(father)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({
                    viewState?.goToInputActivity()
                }, {
                    val error = errorProcessor.processError(it)
                    // The error dialog retries the registration
                    viewState.showError(error) {
                        (it as? DialogFragment)?.dismiss()
                        registerFather(father)
                    }
                })
                .let { compositeDisposable.add(it) }
    }

    override fun goBack() {
        router.exit()
    }
}
