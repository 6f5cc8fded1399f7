/*
 * Loads astro names through NameUseCase on an IO thread and hands them to the Moxy view state on
 * the main thread, showing a progress bar for the length of the request. A like is sent for one
 * name at a time. On success the view either drops that name or shows a pop-up. Any failure is
 * turned into a user-facing error by ErrorProcessor, and the dialog's retry callback dismisses it
 * and repeats the same call. Every subscription is added to compositeDisposable from the base
 * presenter.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.all

import com.github.terrakok.cicerone.Cicerone
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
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
class AllAstroNamesPresenter(
    cicerone: Cicerone<Router>,
    private val errorProcessor: ErrorProcessor
) : BaseMvpPresenter<AllAstroNamesView>(cicerone) {

    /**
     * Holds the last loaded list; it is cleared before each refill so a reload or retry replaces
     * the contents instead of appending duplicates.
     */
    private val names = arrayListOf<Name>()
    private val useCase = NameUseCase()



    fun getAllAstroNames() {
        compositeDisposable.add(
            useCase.getAllAstroNames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe(
                    { list ->
                        names.clear()
                        names.addAll(list.map { dto -> dto.toName() })
                        viewState.showNames(names)
                    },
                    {
                        val userError = errorProcessor.processError(it)
                        viewState?.showError(userError) { dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            // Retrying re-runs the whole load, so a later success again replaces
                            // the list.
                            getAllAstroNames()
                        }
                    })
        )
    }

    fun onLikeClicked(name: Name, isLiked: Boolean) {
        compositeDisposable.add(
            useCase.likeOrDislikeAstroName(name.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // When isLiked is true the name leaves the shown list; otherwise a pop-up
                        // is the only confirmation.
                        if (isLiked)
                            viewState.removeName(name)
                        else
                            viewState.showNameAddedLikePopUp()

                    },
                    {
                        val userError = errorProcessor.processError(it)
                        viewState?.showError(userError) { dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            // The retry repeats with the same name and isLiked, so success takes
                            // the same branch as the first attempt would have.
                            onLikeClicked(name, isLiked)
                        }
                    }
                )
        )
    }

    /**
     * Leaves the all-names list back to the mixed favourites page.
     */
    fun backToFavMixNames() {
        goBack()
    }
}
