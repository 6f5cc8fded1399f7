/*
 * Removes a name from the favourites list by sending its id to NameUseCase. The call runs on the
 * io scheduler and is observed on the main thread. On success, the name leaves the local list, the
 * view drops its row, and the all-names screen is refreshed, in that order. On failure, the error
 * is mapped into a dialog whose retry action runs the same removal again.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class FavoritesAstroNamesProfilePresenter @Inject constructor(cicerone: Cicerone<Router>, val errorProcessor: ErrorProcessor) : BaseMvpPresenter<FavoritesAstroNamesProfileView>(cicerone) {

    /**
     * Filled by the fragment in onViewCreated. remove() matches entries using Name's equals.
     */
    val names = ArrayList<Name>()
    /**
     * Created directly instead of being injected.
     */
    val useCase: NameUseCase? = NameUseCase()

    fun removeFavoriteAstroName(name: Name) {
        useCase!!.likeOrDislikeAstroName(name.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    names.remove(name)
                    viewState.removeName(name)
                    viewState.unlikeNameInAll(name.id)
                }, {
                    // Ignoring the error does nothing. Retry closes the dialog and starts a fresh
                    // subscription for the same name, so every retry adds another disposable.
                    viewState?.showError(
                            errorProcessor.processError(it),
                            {},
                            { dialog ->
                                (dialog as? RetryableErrorDialogFragment)?.dismiss()
                                removeFavoriteAstroName(name)
                            }
                    )
                })
                .also { compositeDisposable.add(it) }
    }

}
