/*
 * Builds names from a description and gender through the name repository's API. The reply goes
 * through checkForError, and then its data is unwrapped.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.name.dto.DescriptionRequestDto
import com.jalvaren.baby_scope.repository.NameRepository
import javax.inject.Inject

class AiNameUseCase {

    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var aiNamesRepository: NameRepository

    /**
     * The !! throws inside map when the reply carries no data, so the stream ends in an error
     * instead of emitting null.
     */
    fun generateAiNames(description: String, gender: String) = aiNamesRepository.api
        .generateAiNames(DescriptionRequestDto(description, gender))
        .checkForError()
        .map { it.data!! }

}
