/*
 * Fetches the attempts through the attempt repository's API and passes the reply through
 * checkForError. The reply is returned whole, without unwrapping its data.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.repository.AttemptRepository
import javax.inject.Inject

class AttemptUseCase {

    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var nameRepository: AttemptRepository

    fun getAttempts() =
        nameRepository.api.getAttempts()
            .checkForError()
            .checkForError()

}
