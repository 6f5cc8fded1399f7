/*
 * Loads the pregnancy notes and reports them to NotesView. Moxy calls onFirstViewAttach once, on
 * the first view attach, which starts getNotes. The request runs on the io scheduler, results come
 * back on the main thread, and the subscription is kept in compositeDisposable.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.notes

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.usecase.FamilyUseCase
import com.jalvaren.baby_scope.usecase.NoteUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class NotesPresenter(router: Cicerone<Router>,
                     private val errorProcessor: ErrorProcessor,
                     sharedPreferencesRepository: SharedPreferencesRepository
) : BaseMvpPresenter<NotesView>(router) {

    private val noteUseCase: NoteUseCase = NoteUseCase()
    private val familyUseCase: FamilyUseCase = FamilyUseCase()
    private val appComponent = App.component

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getNotes()
    }

    /**
     * Loads the journal from the backend; retry on the error dialog loads it again.
     */
    fun getNotes() {
        compositeDisposable.add(
            noteUseCase.noteRepository.api.getPregnancyNotes()
                .checkForError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .subscribe({
                    // A response with no data or no notes shows an empty list. showNotes also
                    // hides the progress bar.
                    viewState?.showNotes(it.data?.pregnancyNotes.orEmpty())
                }, { error ->
                    viewState?.hideProgressBar()
                    // The ignore callback does nothing. Retry dismisses the dialog only when it is
                    // a RetryableErrorDialogFragment, and each retry adds one more subscription to
                    // compositeDisposable.
                    viewState?.showError(errorProcessor.processError(error), { }, { dialog ->
                        (dialog as? RetryableErrorDialogFragment)?.dismiss()
                        getNotes()
                    })
                })
        )
    }
}
