/*
 * Moxy presenter for the add-note screen that sends a new pregnancy note to the server and reports
 * the outcome to its view. Dependencies are injected in init, so router and errorProcessor are set
 * before any call. saveNote shows a progress bar while the request is in flight. On failure it
 * lets the user either leave the screen or retry.
 */
package com.jalvaren.baby_scope.ui.pregnancy_journal.add_note

import android.util.Log

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.diary.CreatePregnancyNoteRequest
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.usecase.NoteUseCase
import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class AddNotePresenter(
) : InfoPresenter<AddNoteView>() {

    val noteUseCase = NoteUseCase()

    @Inject
    lateinit var router: Router
    @Inject
    lateinit var errorProcessor: ErrorProcessor

    init {
        App.component.inject(this)
    }

    override fun goBack() {
        router.exit()
    }

    fun saveNote(
        idCategory: Int,
        noteTitle: String,
        noteDescription: String,
        date: String,
    ) {
        val request = CreatePregnancyNoteRequest(idCategory, noteTitle, noteDescription, date)
        // The subscription joins the inherited compositeDisposable. The request runs on the io
        // scheduler, and its results reach the view on the main thread.
        compositeDisposable.add(
            noteUseCase.noteRepository.api.createPregnancyNote(request)
                .checkForError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState?.showProgressBar()
                }
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe({
                    viewState?.saveNote()
                }, { error ->
                    val errorData = errorProcessor.processError(error)
                    Log.e("AAA", "saveNote error: $errorData")
                    YandexMetrica.reportEvent("PregnancyDiaryPresenter ${error.message}")

                    // The first callback closes the dialog and exits the screen. The second closes
                    // it and calls saveNote again with the same arguments, which starts a new
                    // request.
                    viewState?.showError(
                        errorData,
                        { dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            goBack()
                        },
                        { dialog ->
                            (dialog as? RetryableErrorDialogFragment)?.dismiss()
                            saveNote(idCategory, noteTitle, noteDescription, date)
                        }
                    )
                })
        )
    }

}
