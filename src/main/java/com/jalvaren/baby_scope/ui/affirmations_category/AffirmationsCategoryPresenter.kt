/*
 * Loads affirmation categories for AffirmationsCategoryView. The API call runs on the io scheduler
 * and is mapped through CategoryAffirmationsMapper, and results reach the view state on the main
 * thread. The progress bar is shown on subscribe and hidden in doFinally after either success or
 * error. The subscription is kept in the base presenter's compositeDisposable.
 */
package com.jalvaren.baby_scope.ui.affirmations_category

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AffirmationsCategoryPresenter (
    router: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    private val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<AffirmationsCategoryView>(router) {
    var useCase : PredictionsUseCase?
    var affirmations : List<CategoryAffirmations> = emptyList()

    /**
     * useCase is created here, so the !! in getCategoriesAffirmations does not fail.
     */
    init {
        App.component.inject(this)
        useCase = PredictionsUseCase()
    }

    fun getCategoriesAffirmations() {
        compositeDisposable.add(
            useCase!!
                .predictionsRepository
                .api
                .getCategoryAffirmations()
                .map(CategoryAffirmationsMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgressBar() }
                .doFinally { viewState.hideProgressBar() }
                .subscribe(  { response ->
                        viewState.setCategories(response)
                        // Runs after setCategories, so the fragment already has the list when it
                        // builds the pager and tabs.
                        viewState.setViewPager()
                    },
                    {
                            // errorProcessor turns the Throwable into a UserError. Ignoring just
                            // dismisses the dialog, while retrying goes through
                            // RetryCategoriesAffirmations to reload.
                            t: Throwable -> errorProcessor.process(t)
                        .also { error ->
                            viewState.showError(error,  {it.dismiss()}, RetryCategoriesAffirmations(this))
                        }
                    }
                )
        )
    }

}
