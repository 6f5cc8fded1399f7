/*
 * Backs the partner-invite screen. generateLink runs FamilyUseCase.generateLink on the io
 * scheduler and delivers the result on the main thread, either as a URL for the view or as a
 * processed error with a retry. Creating the presenter also marks the matches intro as seen in
 * preferences.
 */
package com.jalvaren.baby_scope.ui.intro.intro_matches

import android.content.Context
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.FamilyUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import androidx.fragment.app.DialogFragment
import moxy.InjectViewState

@InjectViewState
class IntroMatchesPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    sharedPreferencesRepository: SharedPreferencesRepository
) : BaseMvpPresenter<IntroMatchesView>(cicerone) {

    init {
        App.component
    }

    private val familyUseCase = FamilyUseCase()

    /**
     * Runs at construction, before any click, so the flag is cleared as soon as the presenter
     * exists; apply writes asynchronously.
     */
    init {
        sharedPreferencesRepository.context
            .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("isShowMatchesIntro", false)
            .apply()
    }

    fun generateLink() {
        // Each call adds its subscription to compositeDisposable, which comes from the base
        // presenter.
        compositeDisposable.add(
            familyUseCase.generateLink().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally {

                }.subscribe({
                    viewState?.shareUrlWithPartners(it)
                }) {
                    val error = errorProcessor.processError(it)
                    // Ignore does nothing. Retry dismisses the dialog it receives, when that is a
                    // DialogFragment, and calls generateLink again with a new subscription.
                    viewState?.showError(error, {

                    }, {
                        (it as? DialogFragment)?.dismiss()
                        generateLink()
                    })
                }
        )
    }
}
