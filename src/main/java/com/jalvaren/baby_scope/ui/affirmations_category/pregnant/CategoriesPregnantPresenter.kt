/*
 * Runs affirmation requests from PredictionsUseCase off the main thread and opens
 * AffirmationsFragment with the result. Both requests show the progress bar on subscribe and hide
 * it when they finish, fail or are disposed. Their subscriptions are kept in the base class's
 * compositeDisposable. Failures pass through ErrorProcessor and reach the view with a retry
 * callback that dismisses the dialog and repeats the same request.
 */
package com.jalvaren.baby_scope.ui.affirmations_category.pregnant

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.affirmations.AffirmationsFragment
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CategoriesPregnantPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor,
    repository: SharedPreferencesRepository
) : BaseMvpPresenter<CategoriesPregnantView>(
    cicerone
) {

    init {
        App.component.inject()
    }

    /**
     * Created here rather than injected; the methods below dereference it with !!.
     */
    var useCase: PredictionsUseCase? = PredictionsUseCase()

    /**
     * id and categoryName are captured so that a retry repeats exactly this request; each retry
     * adds a new subscription.
     */
    fun getAffirmations(id: Int, categoryName: String) {
        compositeDisposable.add(
            useCase!!.getAffirmationsByCategoryId(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe(
                    { affirmations ->
                        addScreen(FragmentScreen("AffirmationsFragment") {
                            AffirmationsFragment(ArrayList(affirmations), categoryName)
                        })
                    },
                    { error ->
                        errorProcessor.processError(error).let {
                            // The trailing lambda is the retry callback: it dismisses the dialog,
                            // if there is one, and calls this method again with the same
                            // arguments.
                            viewState?.showError(it) { dialog ->
                                dialog?.dismiss()
                                getAffirmations(id, categoryName)
                            }
                        }
                    })
        )
    }

    fun getDailyAffirmation() {
        compositeDisposable.add(
            useCase!!.getDailyAffirmation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe(
                    { affirmation ->
                        addScreen(FragmentScreen("AffirmationsFragment") {
                            // The single daily affirmation is wrapped in a one-item list and shown
                            // with an empty category name.
                            AffirmationsFragment(arrayListOf(affirmation), "")
                        })
                    },
                    { error ->
                        errorProcessor.processError(error).let {
                            // Here the retry is a separate callback class that does the same
                            // dismiss-and-repeat for the daily request.
                            viewState?.showError(
                                it,
                                onRetry = CategoriesPregnantPresenterGetDailyAffirmationLambda(this)
                            )
                        }
                    })
        )
    }
}
