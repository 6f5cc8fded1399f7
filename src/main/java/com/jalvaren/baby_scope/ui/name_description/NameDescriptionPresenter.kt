/*
 * Drives the name detail screen: it fetches a name, shows it with a filtered property list, and
 * sends like or dislike requests. Each request runs on the io scheduler, reports on the main
 * thread and is added to compositeDisposable from BaseMvpPresenter. Failures go through
 * errorProcessor into a dialog via showError with two callbacks. The second callback dismisses the
 * dialog and calls the same method again with the same arguments, so a retry is a fresh
 * subscription.
 */
package com.jalvaren.baby_scope.ui.name_description

import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.github.terrakok.cicerone.Cicerone
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.usecase.NameUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState

@InjectViewState
class NameDescriptionPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor
) : BaseMvpPresenter<NameDescriptionView>(cicerone) {

    /**
     * Created here, not passed in; getName also reaches through it to nameRepository.api.
     */
    val nameUseCase = NameUseCase()

    /**
     * Liking and disliking both call the same use-case method; isTitleName only decides what
     * happens on success, for example true shows the like pop-up and false returns to the main
     * screen.
     */
    fun addFavoriteName(nameId: Int, isTitleName: Boolean) {
        compositeDisposable.add(
            nameUseCase.likeOrDislikeAstroName(nameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (isTitleName) viewState?.showNameAddedLikePopUp()
                    else viewState?.goToMainScreen()
                },{
                    // The screen is left before the error dialog is shown.
                    goBack()
                    viewState?.showError(errorProcessor.processError(it), { dialog ->
                        (dialog as? RetryableErrorDialogFragment)?.dismiss()
                    }, { dialog ->
                        (dialog as? RetryableErrorDialogFragment)?.dismiss()
                        addFavoriteName(nameId, isTitleName)
                    })
                })
        )
    }

    fun getName(fromScreenValue: String) {
        compositeDisposable.add(
            nameUseCase.nameRepository.api.getName()
                .checkForError()
                .map { it.data!! }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }.subscribe({
                    val list = it.properties.toMutableList()
                    viewState.showName(it)
                    // all properties except character traits and astrological symbols
                    viewState.showProperties(list.filter {
                        // Titles are matched exactly, so a title that differs in any character
                        // still reaches showProperties.
                        it.title != "Особенности характера"
                                && it.title != "Астрологические символики"
                    })
                }, {
                    viewState?.showError(errorProcessor.processError(it), { dialog ->
                        (dialog as? RetryableErrorDialogFragment)?.dismiss()
                        // Unlike the second callback, this one also leaves the screen.
                        goBack()
                    }, { dialog ->
                        (dialog as? RetryableErrorDialogFragment)?.dismiss()
                        getName(fromScreenValue)
                    })
                })
        )
    }

    fun goToMainScreen() {
        viewState?.goToMainScreen()
    }

    /**
     * Both go through the same toggle: a like shows the pop-up, a dislike returns to the main
     * screen.
     */
    fun likeTheName(name: NameResponseDto) {
        addFavoriteName(name.id, true)
    }

    fun dislikeTheName(name: NameResponseDto) {
        addFavoriteName(name.id, false)
    }
}
