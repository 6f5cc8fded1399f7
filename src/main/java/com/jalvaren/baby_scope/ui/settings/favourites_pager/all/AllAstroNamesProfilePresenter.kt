/*
 * Loads every astro name through NameUseCase, maps the DTOs to Name and hands them to the view,
 * and toggles the like state of a name. Each request runs on the IO scheduler, delivers its result
 * on the main thread and is added to compositeDisposable from the base presenter. Failures pass
 * through errorProcessor and reach the view as an error whose callback reruns the same request.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.all

import com.github.terrakok.cicerone.Cicerone
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name.dto.toName
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class AllAstroNamesProfilePresenter(
        cicerone: Cicerone<Router>,
        val errorProcessor: ErrorProcessor
) : BaseMvpPresenter<AllAstroNamesProfileView>(cicerone) {

    val useCase = NameUseCase()
    /**
     * Reused across loads: it is cleared and refilled on each success, and this same instance is
     * handed to showNames.
     */
    val names = arrayListOf<Name>()

    fun getAllName() {
        compositeDisposable.add(useCase.getAllAstroNames()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState?.showProgressBar() }
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({ listNames ->
                names.clear()
                names.addAll(listNames.map { it.toName() })
                viewState.showNames(names)
            }, {
                val userError = errorProcessor.processError(it)
                // The lambda dismisses the dialog when it is a RetryableErrorDialogFragment, then
                // repeats the whole load.
                viewState?.showError(userError) { retryableErrorDialogFragment ->
                    (retryableErrorDialogFragment as? RetryableErrorDialogFragment)?.dismiss()
                    getAllName()
                }
            }))
    }

    fun onLikeClicked(name: Name, isLiked: Boolean) {
        compositeDisposable.add(useCase.likeOrDislikeAstroName(name.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // isLiked only picks the reaction. False asks the view to reload favourites,
                    // and true shows the added-like popup.
                    if (!isLiked) viewState.getAllNameInFavoriteFragment()
                    if (isLiked) viewState.showNameAddedLikePopUp()
                }, {
                    val userError = errorProcessor.processError(it)
                    viewState?.showError(userError) { retryableErrorDialogFragment ->
                        (retryableErrorDialogFragment as? RetryableErrorDialogFragment)?.dismiss()
                        onLikeClicked(name, isLiked)
                    }
                }))
    }

    /**
     * Always passes isLiked = true, so success shows the popup rather than a favourites reload.
     */
    fun onAllLikeClicked(name: Name) {
        onLikeClicked(name, true)
    }

    fun onNameClicked(name: Name) {
        addScreen(Screens.favAstroNameInfoFragment(name, "fromAllAstroNamesProfileFragment"))
    }
}
