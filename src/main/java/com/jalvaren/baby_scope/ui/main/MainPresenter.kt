/*
 * Drives the main screen's login and preference actions. Each network call runs on the io
 * scheduler, reports progress and results to IMainView on the Android main thread, and is held in
 * compositeDisposable until onDestroy clears it. A successful Google or VK login stores the
 * returned access token and subscription flag in SharedPreferencesRepository before the view is
 * told to refresh. Failures go through ErrorProcessor and are shown with a retry action that
 * repeats the same call. The injected fields become usable only after the init block runs.
 */
package com.jalvaren.baby_scope.ui.main

import android.content.Context

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.usecase.AttemptUseCase
import com.jalvaren.baby_scope.usecase.AuthUseCase
import com.jalvaren.baby_scope.usecase.FeedbackUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.NoteUseCase
import com.jalvaren.baby_scope.usecase.PayUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class MainPresenter : MvpPresenter<IMainView>() {
    /**
     * Filled by App.component in the init block; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    private val attemptUseCase = AttemptUseCase()
    private val payUseCase = PayUseCase()
    val authUseCase = AuthUseCase()
    private val feedbackUseCase = FeedbackUseCase()
    private val nameUseCase = NameUseCase()
    private val noteUseCase = NoteUseCase()

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    /**
     * Kotlin runs initializers in declaration order, so the use cases above are created before
     * injection and compositeDisposable after it.
     */
    init {
        App.component.inject(this@MainPresenter)
    }

    val compositeDisposable = CompositeDisposable()

    fun authGoogle(email: String, rewind: Boolean) {
        compositeDisposable.add(
            authUseCase.authGoogle(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ authDto ->
                    sharedPreferences.token = authDto.accessToken
                    // The token and subscription flag are saved before the view updates, so
                    // whatever the view reloads can use the new credentials.
                    sharedPreferences.isSubscriptionName = authDto.isActiveSubs
                    viewState?.hideAuthDialog()
                    // rewind picks the follow-up: true rewinds to a name, false reloads the swipe
                    // list.
                    if (rewind) {
                        viewState?.rewindName()
                    } else {
                        viewState?.updateSwipeNames()
                    }
                }, { error ->
                    viewState?.showError(errorProcessor.processError(error)) {
                        // Retry calls the method again with the same arguments, which adds a new
                        // subscription rather than resubscribing the failed one.
                        authGoogle(email, rewind)
                    }
                })

        )
    }

    fun vkAuth(
        vkToken: String,
        email: String,
        rewind: Boolean
    ) {
        // Same flow as authGoogle, but the server exchange sends the VK token together with the
        // email.
        compositeDisposable.add(
            authUseCase.vkAuth(vkToken, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ token ->
                    sharedPreferences.token = token.accessToken
                    sharedPreferences.isSubscriptionName = token.isActiveSubs
                    viewState?.hideAuthDialog()
                    if (rewind) {
                        viewState?.rewindName()
                    } else {
                        viewState?.updateSwipeNames()
                    }
                }, { error ->
                    viewState?.showError(errorProcessor.processError(error)) {
                        vkAuth(vkToken, email, rewind)
                    }
                })
        )
    }

    fun getPregnancyDate() {
        // checkForError wraps the raw API call so that failed responses reach the error branch.
        compositeDisposable.add(
            checkForError(noteUseCase.noteRepository.api.getPregnancyStartDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState?.showProgressBar() }
                .doFinally { viewState?.hideProgressBar() }
                .subscribe({ response ->
                    val pregnancyStartDate = response.data
                }, { error ->
                    viewState?.showError(errorProcessor.processError(error)) {
                        getPregnancyDate()
                    }
                })
        )
    }

    fun setShowOrNotDialogNameDay(showOrNot: Boolean) {
        // Writes to the "APP_PREFERENCES" file under the key "isShowDialogNameDay" through the
        // repository's context rather than its properties; apply saves asynchronously.
        sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .edit().putBoolean("isShowDialogNameDay", showOrNot).apply()
    }

    override fun onDestroy() {
        // clear disposes pending calls so their callbacks no longer reach the view, and it leaves
        // the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
