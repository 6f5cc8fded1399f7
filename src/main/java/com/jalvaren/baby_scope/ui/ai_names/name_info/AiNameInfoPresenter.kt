/*
 * Drives the detail screen for AI-suggested names through the LibraryNameInfoView interface. Each
 * action runs a NameUseCase call on the io scheduler and handles its result on the main thread.
 * Each subscription is added to the compositeDisposable inherited from InfoPresenter. The app
 * component fills in the dependencies during construction, so they are ready before any method
 * runs. Failures pass through ErrorProcessor, and the ok callback of the error dialog calls the
 * same method again with the same id, which works as a retry.
 */
package com.jalvaren.baby_scope.ui.ai_names.name_info

import com.jalvaren.baby_scope.data.NameEntity
import com.jalvaren.baby_scope.data.TypeAddedItem
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import com.jalvaren.baby_scope.ui.library_names.library_name_info.LibraryNameInfoView
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class AiNameInfoPresenter: InfoPresenter<LibraryNameInfoView>() {

    @Inject
    lateinit var sharedPreferences: SharedPreferencesRepository

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    private val nameUseCase: NameUseCase = NameUseCase()
    private val predictionsUseCase: PredictionsUseCase = PredictionsUseCase()

    private var currentGender = Gender.MALE

    /**
     * Injection has to come first, because reading the lateinit sharedPreferences before
     * App.component.inject would throw.
     */
    init {
        App.component.inject(this)
        currentGender = sharedPreferences.genderBaby
    }


    /**
     * Leaves the screen by asking the Cicerone router to exit the current screen.
     */
    override fun goBack() {
        router.exit()
    }

    /**
     * Only the id of the entity is sent; the like is stored on the backend.
     */
    fun saveLiked(nameEntity: NameEntity, type: TypeAddedItem) {
        addLikeName(nameEntity.id)
    }

    /**
     * Delegates to removeNameGeneral, so removing a liked name sends the same request as a general
     * removal.
     */
    fun deleteItemFromLikedNames(nameId: Int) {
        removeNameGeneral(nameId)
    }

    /**
     * A successful like needs no UI update, so the success callback is empty and only errors reach
     * the view.
     */
    fun addLikeName(nameId: Int) {
        compositeDisposable.add(
            nameUseCase
                .setLikeForNameFromLibrary(nameId = nameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { error ->
                        val processedError = errorProcessor.processError(error)

                        // A like that has already been set is not reported to the user
                        if (processedError is DefaultUserError &&
                            processedError.message?.contains(
                                "Лайк уже поставлен",
                                ignoreCase = false
                            ) == true
                        ) return@subscribe

                        // If ErrorProcessor maps the error to any type other than
                        // DefaultUserError, nothing is shown.
                        if (processedError is DefaultUserError)
                            viewState?.showError(
                                e = processedError,
                                ok = { addLikeName(nameId = nameId) }
                            )
                    }
                )
        )
    }

    fun getNameById(nameId: Int) {
        // The spinner covers the whole request, and doFinally hides it after success, error or
        // disposal.
        viewState?.showProgressBar()
        compositeDisposable.add(
            nameUseCase
                .getNameById(nameId = nameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe(
                    { predictionNameStatistic ->
                        viewState?.showName(name = predictionNameStatistic)
                    },
                    { error ->
                        viewState?.showError(
                            e = errorProcessor.processError(error),
                            ok = { getNameById(nameId = nameId) }
                        )
                    }
                )
        )
    }

    /**
     * The id is passed to the use case as badName. As with likes, success leaves the view
     * unchanged, and a failure offers a retry with the same id.
     */
    fun removeNameGeneral(nameId: Int) {
        compositeDisposable.add(
            nameUseCase
                .removeFromFavGeneral(badName = nameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                    },
                    { error ->
                        viewState?.showError(
                            e = errorProcessor.processError(error),
                            ok = { removeNameGeneral(nameId = nameId) }
                        )
                    }
                )
        )
    }

}
