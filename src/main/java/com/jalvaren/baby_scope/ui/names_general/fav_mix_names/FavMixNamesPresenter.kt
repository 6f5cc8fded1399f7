/*
 * Loads the user's favourite general names and favourite astro names in parallel, merges them in
 * random order and shows them in a Moxy view, and removes single favourites on request. Each
 * request runs on the io scheduler, delivers on the main thread and adds its disposable to
 * compositeDisposable from the base presenter. Failures go through errorProcessor into a dialog
 * whose retry action dismisses it and calls the same method again with the same argument. Loading
 * also stores the total astro count in sizeAstroNames.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_mix_names

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.data.name.dto.toName
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.data.name_general.toNameGeneralDto
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.usecase.AchievementUseCase
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.InjectViewState

@InjectViewState
class FavMixNamesPresenter(
    cicerone: Cicerone<Router>, private val errorProcessor: ErrorProcessor,
    val sharedPreferences: SharedPreferencesRepository
) : BaseMvpPresenter<FavMixNamesView>(cicerone) {

    private var gender = Gender.MALE


    /**
     * Two NameUseCase instances exist: this one is used only for its repository api, while useCase
     * below serves the astro load and both removals.
     */
    private val nameUseCase = NameUseCase()

    init {
        // The results are not used; only the construction and the reads remain
        PredictionsUseCase()
        App.component
        sharedPreferences.genderBaby
        ArrayList<Any>()
        ArrayList<Any>()
    }

    private val useCase = NameUseCase()
    val achievementUseCase = AchievementUseCase()

    /**
     * Counts every astro name before filtering, so 12 astro names with 3 favourites give
     * sizeAstroNames 12 but only 3 AstroName items; it stays 0 until a load reaches that step.
     */
    var sizeAstroNames = 0

    fun getAstroAndGeneralNames() {
        // General favourites are checked with checkForError, converted to NameGeneralDto and
        // wrapped as GeneralName so they can share one list with astro names.
        val favNamesGeneralSingle = nameUseCase.nameRepository.api.getFavoritesGeneralNames()
            .checkForError()
            .map { list -> list.toNameGeneralDto() }
            .subscribeOn(Schedulers.io())
            .map { list ->
                list.map { nameGeneralDto ->
                    AstroAndGeneralNames.GeneralName(nameGeneralDto)
                }
            }

        val allNamesAstroSingle = useCase.getAllAstroNames()
            .subscribeOn(Schedulers.io())
            .map { list -> list.map { it.toName() } }
            .map { list ->
                sizeAstroNames = list.size
                // Filtering happens after the size is recorded, so the count covers all astro
                // names, not only favourites.
                list.filter { it.isFavourite }
            }.map {
                it.map { name ->
                    AstroAndGeneralNames.AstroName(name)
                }
            }


        // zip emits only when both sources succeed, and either failure goes to the error branch.
        // General items are added first, then astro items, and the shuffle gives a new order on
        // each load.
        val disposable = Single.zip(favNamesGeneralSingle, allNamesAstroSingle) { l1, l2 ->
            val list = mutableListOf<AstroAndGeneralNames>()
            list.addAll(l1)
            list.addAll(l2)
            list.shuffle()
            list
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The progress bar appears on subscription and doFinally hides it after success,
                // error or disposal.
                viewState?.showProgressBar()
            }.doFinally {
                viewState.hideProgressBar()
            }.subscribe(
                { names ->
                    if (names.isEmpty()) {
                        viewState?.favNamesEmpty()
                    } else {
                        viewState?.favNamesNotEmpty()
                    }
                    // showNames runs in both branches, so an empty list still reaches the view
                    // after the empty state is set.
                    viewState?.showNames(names)
                },
                { error ->
                    val errorData = errorProcessor.processError(error)
                    // The first action only closes the dialog. The retry action closes it and
                    // restarts the whole load, which resubscribes both sources and adds a new
                    // disposable.
                    viewState?.showError(errorData, { (it as? RetryableErrorDialogFragment)?.dismiss() }, {
                        (it as? RetryableErrorDialogFragment)?.dismiss()
                        getAstroAndGeneralNames()
                    })
                }
            )
        compositeDisposable.add(disposable)
    }


    fun removeNameAstro(name: Name) {
        // The view drops the item only after this call succeeds, so a failed call leaves the shown
        // list unchanged until a retry succeeds.
        useCase.likeOrDislikeAstroName(name.id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.removeNameAstro(name)
                },
                { error ->
                    val errorData = errorProcessor.processError(error)
                    viewState?.showError(
                        errorData,
                        { (it as? RetryableErrorDialogFragment)?.dismiss() },
                        {
                            (it as? RetryableErrorDialogFragment)?.dismiss()
                            removeNameAstro(name)
                        }
                    )
                }

            ).let { compositeDisposable.add(it) }
    }

    /**
     * Follows the same pattern for general names, keyed by the DTO id.
     */
    fun removeNameGeneral(name: NameGeneralDto) {
        useCase.removeFromFavGeneral(name.id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.removeNameGeneral(name)
                },
                { error ->
                    val errorData = errorProcessor.processError(error)
                    viewState?.showError(
                        errorData,
                        { (it as? RetryableErrorDialogFragment)?.dismiss() },
                        {
                            (it as? RetryableErrorDialogFragment)?.dismiss()
                            removeNameGeneral(name)
                        }
                    )
                }

            ).let { compositeDisposable.add(it) }
    }
}
