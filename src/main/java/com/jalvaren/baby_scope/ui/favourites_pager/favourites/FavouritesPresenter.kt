/*
 * Loads the names list through NameUseCase on an IO thread, takes the results on the main thread,
 * keeps a copy in names and sends it to the view state. removeFavoriteName runs a use-case call
 * with the name's id, then drops the name locally and in the view. Either failure is turned into
 * user error info by errorProcessor. It is shown with an ok handler that dismisses a
 * RetryableErrorDialogFragment and repeats the same call. Each subscription joins
 * compositeDisposable from the base presenter.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.favourites

import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name.dto.toName
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class FavouritesPresenter(cicerone: Cicerone<Router>, val errorProcessor: ErrorProcessor) : BaseMvpPresenter<FavouritesView>(cicerone) {

    /**
     * Must be non-null whenever a load or removal starts, since both dereference it with !!.
     */
    var useCase: NameUseCase? = NameUseCase()
    var names = ArrayList<Name>()

    fun getAllName() {
        val d = useCase!!.getAllNames()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing first makes each load replace the list rather than append to it.
                names.clear()
                names.addAll(it.map { item -> item.toName() })
                viewState.showNames(names)
            }, {
                val errorInfo = errorProcessor.processError(it)
                viewState?.showError(
                    errorInfo,
                    ok = { fragment ->
                        (fragment as? RetryableErrorDialogFragment)?.dismiss()
                        getAllName()
                    })
            })
        compositeDisposable.add(d)
    }

    fun removeFavoriteName(name: Name) {
        val d = useCase!!.addFavoriteName(name.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                names.remove(name)
                viewState.removeName(name)
                viewState.unlikeNameInAll(name.id)
            },
                {
                    val errorInfo = errorProcessor.processError(it)
                    viewState?.showError(
                        errorInfo,
                        ok = { fragment ->
                            (fragment as? RetryableErrorDialogFragment)?.dismiss()
                            removeFavoriteName(name)
                        })
                })
        compositeDisposable.add(d)
    }

}
