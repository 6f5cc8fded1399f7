/*
 * Sends a feedback message, with an optional name, through the feedback repository's API. The
 * reply goes through checkForError, then becomes a Completable that completes once the reply
 * arrives and drops its content.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.feedback.FeedbackDto
import com.jalvaren.baby_scope.repository.FeedbackRepository
import io.reactivex.Completable
import javax.inject.Inject

class FeedbackUseCase {

    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var nameRepository: FeedbackRepository

    fun sendFeedBack(name: String?, message: String) = nameRepository.api.sendFeedback(FeedbackDto(name, message))
        .checkForError()
        .flatMapCompletable { Completable.complete() }
}
