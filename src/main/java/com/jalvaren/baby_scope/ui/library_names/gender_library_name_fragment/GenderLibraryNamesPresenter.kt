/*
 * This presenter feeds the name library view. When it is created, it fetches the nationality list,
 * and the result fills both names and nationalityTraits. loadNames compares the requested filters
 * with the last ones it saw. If they match and a flowable is cached, it subscribes to that
 * flowable again. Otherwise it stores the new filters, builds a Pager over NamePagingSource and
 * subscribes to it. pagingDisposable holds the one paging subscription that is meant to be live.
 * It is disposed before a replacement starts. Every subscription is also added to
 * compositeDisposable.
 */
package com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseMvpPresenter
import com.jalvaren.baby_scope.data.LibraryNameDto
import com.jalvaren.baby_scope.data.CharacterTrait
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.domain.Gender
import com.jalvaren.baby_scope.data.error_handling.error_processor.ErrorProcessor
import com.jalvaren.baby_scope.repository.SharedPreferencesRepository
import com.jalvaren.baby_scope.ui.SortName
import com.jalvaren.baby_scope.ui.library_names.NamePagingSource
import com.jalvaren.baby_scope.usecase.NameUseCase
import com.jalvaren.baby_scope.usecase.PredictionsUseCase
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.rx2.asFlowable
import moxy.InjectViewState

@InjectViewState
class GenderLibraryNamesPresenter(
    cicerone: Cicerone<Router>,
    val errorProcessor: ErrorProcessor,
    sharedPreferencesRepository: SharedPreferencesRepository
) : BaseMvpPresenter<GenderLibraryNamesView>(cicerone) {

    private var genderBaby: Gender = Gender.MALE

    val nameUseCase: NameUseCase? = NameUseCase()
    private val predictionsUseCase: PredictionsUseCase = PredictionsUseCase()

    init {
        App.component.inject(this)

        genderBaby = sharedPreferencesRepository.genderBaby

        // The result comes back through the main-thread scheduler after construction has finished.
        // By then the property initialisers below this block have already run, so names and
        // nationalityTraits are not reset afterwards.
        getAllNationalitiesNames()
    }

    /**
     * This list is shared by the nationality request and the favorites request. Each one clears it
     * and refills it, so whichever finishes last decides its contents.
     */
    val names = ArrayList<LibraryNameDto>()
    var lastTraits: List<CharacterTrait> = listOf()
    var lastNationalities: List<CharacterTrait> = listOf()
    var nationalityTraits: List<CharacterTrait> = listOf()

    var lastQuery: String? = null

    var lastGender: String? = null

    var lastSortNameOption: SortName? = null


    var cachedPagingDataFlowable: Flowable<PagingData<LibraryNameDto>>? = null

    private var pagingDisposable: Disposable? = null

    fun getAllNationalitiesNames() {
        nameUseCase!!.nameRepository.api.getAllNationalitiesNames()
            .checkForError()
            .map { it.names.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                names.clear()
                names.addAll(it)
                // Each nationality becomes a trait with the same id. A null name becomes an empty
                // string.
                nationalityTraits = it.map { n -> CharacterTrait(n.id, n.name.orEmpty()) }
            }, {
                viewState.showSnackbar(errorProcessor.getStringMessage(it))
            }).apply {
                compositeDisposable.add(this)
            }
    }

    fun getFavoritesNames() {
        nameUseCase!!.nameRepository.api.getFavoritesGeneralNames()
            .checkForError()
            .map { it.data?.names.orEmpty().map { name -> LibraryNameDto(name.id, name.name) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState?.hideProgressBar() }
            .subscribe({
                names.clear()
                names.addAll(it)
            }, {
                viewState.showSnackbar(errorProcessor.getStringMessage(it))
            }).apply {
                compositeDisposable.add(this)
            }
    }


    fun loadNames(
        query: String?, gender: String?,
        sortName: SortName?,
        traits: List<CharacterTrait>,
        nationalityTraits: List<CharacterTrait>
    ) {
        // The sort option is compared by id only. The trait lists are compared by content. On the
        // first call nothing is cached yet, so even a full match falls through and builds a pager.
        if (query == lastQuery
            && gender == lastGender
            && sortName?.id == lastSortNameOption?.id
            && lastTraits == traits
            && lastNationalities == nationalityTraits
        ) {
            cachedPagingDataFlowable?.let {
                // The previous subscription is disposed so that only one stream pushes PagingData
                // to the view.
                pagingDisposable?.dispose()
                pagingDisposable = it
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            viewState.showPagingNames(it)
                        },
                        { viewState.showSnackbar(errorProcessor.getStringMessage(it)) })
                pagingDisposable?.let { d -> compositeDisposable.add(d) }
                // This returns only when a cached flowable exists. Otherwise the code goes on to
                // build a new one.
                return
            }
        }

        lastQuery = query
        lastGender = gender
        lastSortNameOption = sortName
        lastTraits = traits
        lastNationalities = nationalityTraits
        // If nameUseCase is null, no flowable is cached and nothing is subscribed.
        cachedPagingDataFlowable = nameUseCase?.let { useCase ->
            Pager(PagingConfig(pageSize = 50, prefetchDistance = 200)) {
                NamePagingSource(
                    useCase.nameRepository,
                    query,
                    gender,
                    sortName,
                    traits,
                    nationalityTraits
                )
            }.flow.buffer(CONFLATED)
                .asFlowable()
        }

        // The old subscription is disposed before the new flowable is subscribed, so the two
        // streams never update the view together.
        pagingDisposable?.dispose()
        val disposable: Disposable? = cachedPagingDataFlowable?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                viewState.showPagingNames(it)
            }, {
                println(it.message)
                viewState.showSnackbar(errorProcessor.getStringMessage(it))
            })

        pagingDisposable = disposable
        disposable?.let {
            compositeDisposable.add(it)
        }
    }
}
