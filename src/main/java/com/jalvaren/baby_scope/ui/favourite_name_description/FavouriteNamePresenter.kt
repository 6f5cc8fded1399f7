/*
 * Moxy presenter that runs NameUseCase.addFavoriteName on the io scheduler and handles the result
 * on the main thread. On failure it navigates back and shows a retryable error. Subscriptions go
 * into compositeDisposable so that disposeAll can cancel them.
 */
package com.jalvaren.baby_scope.ui.favourite_name_description

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class FavouriteNamePresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
) : BaseMvpPresenter<FavouriteNameView>(cicerone) {
    /**
     * Created eagerly; addFavoriteName dereferences it with !!, so setting it to null makes that
     * call throw.
     */
    var useCase: NameUseCase? = NameUseCase()


    fun addFavoriteName(nameId: Int) {
        compositeDisposable.add(
            useCase!!.addFavoriteName(nameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, { error ->
                    goBack()
                    // The retry lambda closes the dialog and calls addFavoriteName again, so each
                    // failure can start a new attempt and a new dialog.
                    viewState?.showError(
                        errorProcessor.processError(error),
                        ok = { fragment ->
                            (fragment as? RetryableErrorDialogFragment)?.dismiss()
                            addFavoriteName(nameId)

                        })
                })
        )
    }

    fun disposeAll() {
        compositeDisposable.clear()
    }
}
