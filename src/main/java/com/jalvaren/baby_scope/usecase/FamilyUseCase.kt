/*
 * Reads and saves the family through the family repository's API. getFamily, getMother and getBaby
 * each fetch the whole family and pass the reply through checkForError. They then map it with the
 * repository's mapFamily, or with a FamilyResponseMapper whose result is cast to Mother or Baby.
 * Saving the father returns the raw API result without checkForError.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.FatherNotInfoUpdateRequest
import com.jalvaren.baby_scope.data.FatherStandaloneUpdateRequest
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother
import com.jalvaren.baby_scope.data.link.info
import com.jalvaren.baby_scope.repository.FamilyRepository
import com.jalvaren.baby_scope.repository.FamilyResponseMapper
import javax.inject.Inject

class FamilyUseCase {

    init {
        App.component.inject(this)
    }

    @Inject
    internal lateinit var familyRepository: FamilyRepository

    // Without a father the server is told that there is no father info
    fun saveFather(father: Father?) = if (father == null) {
        familyRepository.api.saveFatherIsNot(FatherNotInfoUpdateRequest(false))
    } else {
        // father.toRequest() builds the body. This reply is not passed through checkForError,
        // unlike every other call in this class.
        familyRepository.api.saveFather(FatherStandaloneUpdateRequest(father.toRequest()))
    }

    fun getFamily() = familyRepository.let { repository ->
        repository.api.getFamily()
            .checkForError()
            .map { repository.mapFamily(it) }
    }

    /**
     * Only the info extension value of the reply's data is emitted; the rest of the reply is
     * dropped.
     */
    fun generateLink() = familyRepository.api.generateLink()
        .checkForError()
        .map { it.data.info }

    fun getMother() = familyRepository.let { repository ->
        repository.api.getFamily()
            .checkForError()
            .map { FamilyResponseMapper(repository, 0).invoke(it) as Mother }
    }

    fun getBaby() = familyRepository.let { repository ->
        repository.api.getFamily()
            .checkForError()
            .map { FamilyResponseMapper(repository, 2).invoke(it) as Baby }
    }

}
