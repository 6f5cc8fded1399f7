/*
 * Fetches prediction content from the api of PredictionsRepository and reshapes the responses into
 * domain objects or plain strings. Most methods pass the response through checkForError before
 * mapping. Missing data becomes empty lists or empty strings rather than null. The repository is
 * injected from App.component in init, and both superstition mappings use the same rule for the
 * free flag.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.affirmations.CategoryIdRequest
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.data.domain.ProductAffirmation
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.data.domain.TypeMusic
import com.jalvaren.baby_scope.data.gossip.GossipIdRequest
import com.jalvaren.baby_scope.data.music.ContentResponse
import com.jalvaren.baby_scope.repository.PredictionsRepository
import javax.inject.Inject

class PredictionsUseCase {
    init {
        App.component.inject(this)
    }

    @Inject
    internal lateinit var predictionsRepository: PredictionsRepository

    fun getAllContent() = predictionsRepository.api.getAllContent()
        .checkForError()
        .map { response ->
            // "free" marks open items; the music type is read from its description.
            val content = response.data
            // A null data block yields three empty lists, and each list also falls back to empty
            // on its own when its field is null.
            ContentResponse(
                content?.musics?.map {
                    Music(it.name, it.description, it.imageUrl, it.duration, it.musicUrl,
                        it.distributionForm == "free", when {
                            it.description.contains("Белый шум") -> TypeMusic.WHITE_NOISE
                            it.description.contains("Для беременных и мамочек") -> TypeMusic.MOM_AND_PREGNANCY
                            else -> TypeMusic.BABY_INSIDE
                        })
                } ?: emptyList(),
                content?.affirmations?.map {
                    CategoryAffirmations(it.name, it.imageUrl, it.isPaid, it.contentRecipientType,
                        ProductAffirmation(it.product.id, it.product.code, it.product.price))
                } ?: emptyList(),
                content?.superstitions?.map {
                    // Only the exact string "free" counts as free; any other value, including
                    // null, gives false. The fourth field is always null here.
                    Superstition(it.id, it.name, it.imageUrl, null, it.distributionForm == "free")
                } ?: emptyList()
            )
        }

    fun getAffirmationsByCategoryId(categoryId: Int) = predictionsRepository.api
        .getAffirmationsByCategoryId(CategoryIdRequest(categoryId))
        .checkForError()
        .map { response -> response.data.orEmpty().map { it.text } }

    fun getDailyAffirmation() = predictionsRepository.api.getDailyAffirmation()
        .checkForError()
        .map { it.data?.text.orEmpty() }

    fun getGossips() = predictionsRepository.api.getGossips()
        .checkForError()
        .map { response ->
            response.data.orEmpty().map {
                Superstition(it.id, it.name, it.imageUrl, null, it.distributionForm == "free")
            }
        }

    /**
     * There is no checkForError step here: the raw response is mapped directly, and a null
     * prediction becomes an empty string.
     */
    fun getPrediction() = predictionsRepository.api.getPrediction()
        .map { it.prediction.orEmpty() }

    /**
     * The description of the superstition with this id.
     */
    fun getRxSubject(id: Long) = predictionsRepository.api.getGossipById(GossipIdRequest(id.toInt()))
        .map { it.description.orEmpty() }

}
