/*
 * Toggles an astro name's like through NameUseCase, making the request on the IO scheduler and
 * observing the result on the main thread. Success refreshes the view's names and shows the like
 * popup; failure calls goBack, maps the throwable through ErrorProcessor and shows the result with
 * a retry action.
 */
package com.jalvaren.baby_scope.ui.fav_astro_name_info

import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class FavAstroNameInfoPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor
) : BaseMvpPresenter<FavAstroNameInfoView>(cicerone) {

    private val useCase = NameUseCase()

    fun addFavoriteName(nameId: Int) {
        val disposable = useCase.likeOrDislikeAstroName(nameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState?.updateNames()
                viewState?.showNameAddedLikePopUp()
            }, { error ->
                goBack()
                val userError = errorProcessor.processError(error)
                viewState?.showError(
                    e = userError,
                    ok = { (it as? RetryableErrorDialogFragment)?.dismiss(); addFavoriteName(nameId) }
                )
            })
        compositeDisposable.add(disposable)
    }
}
