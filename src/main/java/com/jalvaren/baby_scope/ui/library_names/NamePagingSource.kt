/*
 * Loads name pages for Paging from the repository. The query, gender, sort option and trait
 * filters are fixed when the source is built and sent with every page request. Page keys are page
 * numbers starting at 1, and a null key means the first page.
 */
package com.jalvaren.baby_scope.ui.library_names

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.jalvaren.baby_scope.data.LibraryNameDto
import com.jalvaren.baby_scope.data.CharacterTrait
import com.jalvaren.baby_scope.repository.NameRepository
import com.jalvaren.baby_scope.ui.SortName
import io.reactivex.Single

class NamePagingSource(
    val remoteDataSource: NameRepository,
    val query: String?,
    val gender: String?,
    val sortNameOption: SortName?,
    val traits: List<CharacterTrait>,
    val nationalityTraits: List<CharacterTrait>
) : RxPagingSource<Int, LibraryNameDto>() {

    override fun getRefreshKey(state: PagingState<Int, LibraryNameDto>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPageToPosition = state.closestPageToPosition(anchorPosition)
        // The refresh key is taken from the page closest to the anchor: a page with prevKey 3
        // gives 4, and a first page with nextKey 2 gives 1.
        return closestPageToPosition?.prevKey?.plus(1) ?: closestPageToPosition?.nextKey?.minus(1)
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, LibraryNameDto>> {
        val pageNumber = params.key ?: 1
        return try {
            remoteDataSource.getNames(
                page = pageNumber,
                searchBegin = query,
                searchEnd = gender,
                sortName = sortNameOption,
                selectedTraitTypes = traits,
                selectedNationalityTraitTypes = nationalityTraits
            )
                .map<LoadResult<Int, LibraryNameDto>> {
                    LoadResult.Page(
                        data = it.names ?: emptyList(),
                        prevKey = if (pageNumber == 1) null else pageNumber - 1,
                        nextKey = if (it.names.isNullOrEmpty()) null else pageNumber + 1
                    )
                }
                .onErrorReturn { LoadResult.Error(it) }

        } catch (e: Exception) {
            Single.just(LoadResult.Error(e))
        }
    }
}
