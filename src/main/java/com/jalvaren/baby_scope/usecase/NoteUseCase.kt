/*
 * Injects the note repository into itself when constructed; it defines no calls of its own.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.repository.NoteRepository
import javax.inject.Inject

class NoteUseCase {

    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var noteRepository: NoteRepository

}
