/*
 * Loads affirmations through PredictionsUseCase on the io scheduler and then opens
 * AffirmationsFragment through addScreen on the main thread. Both loads show the progress bar on
 * subscribe and hide it in doFinally, so the bar goes away after both success and error. Each
 * subscription is added to compositeDisposable from the base presenter. On failure, errorProcessor
 * turns the throwable into a user error, which is shown with a callback that closes a
 * RetryableErrorDialogFragment and repeats the same request with the same arguments.
 */
package com.jalvaren.baby_scope.ui.affirmations_category.mom

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsFragment
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CategoriesMomPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    sharedPreferencesRepository: SharedPreferencesRepository
) :
    BaseMvpPresenter<CategoriesMomView>(cicerone) {

    /**
     * Set in init and never cleared here, so the loaders dereference it with !!.
     */
    var useCase: PredictionsUseCase? = null

    init {
        App.component.inject(this)
        useCase = PredictionsUseCase()
    }

    fun onDailyAffirmationClicked() {
        compositeDisposable.add(useCase!!.getDailyAffirmation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgressBar() }
            .doFinally { viewState.hideProgressBar() }
            .subscribe({ affirmation ->
            addScreen(
                FragmentScreen("AffirmationsFragment") {
                    // The daily affirmation is wrapped in a one-item list with an empty category
                    // name, and it passes true where category lists pass false.
                    AffirmationsFragment.newInstance(mutableListOf(affirmation), "", true)
                }
            )
        },
            {
                viewState?.showError(errorProcessor.processError(it), ok = { fragment ->
                    (fragment as? RetryableErrorDialogFragment)?.dismiss()
                    onDailyAffirmationClicked()
                })
            })
        )
    }

    fun getAffirmations(categoryId: Int, categoryName: String) {
        compositeDisposable.add(
            useCase!!.getAffirmationsByCategoryId(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgressBar() }
                .doFinally { viewState.hideProgressBar() }
                .subscribe({
                    val affirmations = it.toMutableList()
                    addScreen(
                        FragmentScreen("AffirmationsFragment") {
                            AffirmationsFragment.newInstance(affirmations, categoryName, false)
                        }
                    )
                },
                    {
                        val error = errorProcessor.processError(it)
                        // Retry calls getAffirmations again with the captured id and name, so
                        // every failure can open a new dialog and every retry adds another
                        // disposable.
                        viewState?.showError(error, ok = { fragment ->
                            (fragment as? RetryableErrorDialogFragment)?.dismiss()
                            getAffirmations(categoryId, categoryName)
                        })
                    })
        )
    }
}
