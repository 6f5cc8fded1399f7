/*
 * Wraps the name repository's API calls for names, likes, favourites, matches, subscription,
 * survey and trial state. Every call passes the reply through checkForError. Some calls unwrap the
 * data with !! and fail when it is null. getMatches, getAllNames, isSurvey and isShowTrialEnd put
 * an empty list, a default SurveyDto or false in place of null. The like and remove calls return
 * the checked reply whole.
 */
package com.jalvaren.baby_scope.usecase

import android.util.Log
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.FavoriteNameRequest
import com.jalvaren.baby_scope.data.LikeNameInLibraryDto
import com.jalvaren.baby_scope.data.NameIdDto
import com.jalvaren.baby_scope.data.SurveyDto
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.name.NameRequest
import com.jalvaren.baby_scope.data.name_general.SwipeNameDto
import com.jalvaren.baby_scope.repository.NameRepository
import javax.inject.Inject

class NameUseCase {

    init {
        // Injection runs in init. App.component must therefore exist before any NameUseCase is
        // created, and nameRepository is set only after this line.
        App.component.inject(this)
    }

    @Inject
    internal lateinit var nameRepository: NameRepository

    fun getAllAstroNames() = nameRepository.api.getAllAstroNames()
        .checkForError()
        .map {
            it.data!!
        }

    fun isActiveSubscription() = nameRepository.api.isActiveSubscription()
        .checkForError()
        .map { it.data!! }

    fun getNameById(nameId: Int) =
        nameRepository.api.getNameById(NameIdDto(nameId))
            .checkForError()
            .map { it.data!! }

    fun setLikeForNameFromLibrary(nameId: Int) =
        nameRepository.api.setLikeForNameFromLibrary(
            LikeNameInLibraryDto(nameId)
        )
            .checkForError()

    /**
     * gender is typed Any and goes into NameRequest unchanged; name may be null.
     */
    fun getDestinyByName(gender: Any, name: String?) =
        nameRepository.api.getDestinyByName(NameRequest(name, gender))
            .checkForError()
            .map { it.data!! }

    /**
     * The declared Single<*> erases the element type, so callers must cast what they receive.
     */
    fun getAllGeneralNames(gender: Int): io.reactivex.Single<*> {
        Log.wtf("AAA", "USECASE: getAllGeneralNames called!!!")
        return nameRepository.api.getAllGeneralNames(gender)
            .checkForError()
            .map {
                it.data
            }
    }

    /**
     * The id is sent in a SwipeNameDto with false and null as its other two fields.
     */
    fun removeFromFavGeneral(badName: Int) =
        nameRepository.api.removeFromFav(SwipeNameDto(badName, false, null)).checkForError()

    fun likeOrDislikeAstroName(nameId: Int) = nameRepository.api.likeOrDislikeAstroName(
        FavoriteNameRequest(nameId)
    ).checkForError()

    /**
     * A null data or a null names list becomes an empty list instead of failing the stream.
     */
    fun getMatches() = nameRepository.api.getMatches()
        .checkForError()
        .map { it.data?.names.orEmpty() }

    /**
     * This hits the same endpoint as getAllAstroNames, but null data gives an empty list where
     * getAllAstroNames fails.
     */
    fun getAllNames() = nameRepository.api.getAllAstroNames()
        .checkForError()
        .map { it.data.orEmpty() }

    fun getName() = nameRepository.api.getName()
        .checkForError()
        .map { it.data!! }

    fun isSurvey() = nameRepository.api.isSurvey()
        .checkForError()
        .map { it.data ?: SurveyDto(false, "") }

    /**
     * Only an explicit true counts; null data or a null flag both give false.
     */
    fun isShowTrialEnd() = nameRepository.api.isShowTrialEnd()
        .checkForError()
        .map { it.data?.isShowTrialEnd == true }

    /**
     * Likes the astro name, or takes the like back when it is already liked.
     */
    fun addFavoriteName(nameId: Int) = likeOrDislikeAstroName(nameId)

    /**
     * Same request as removeFromFavGeneral, under another name.
     */
    fun removeFromFav(nameId: Int) = removeFromFavGeneral(nameId)

}
