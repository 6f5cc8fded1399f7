/*
 * Builds a paging names request from the search strings, sort choice and selected trait lists. It
 * sends the request through the lateinit API field, which must be injected before getNames runs.
 * The result goes through checkForError and is then mapped to a page with toPageName, wrapped in
 * an RxJava Single.
 */
package com.jalvaren.baby_scope.repository

import com.jalvaren.baby_scope.API
import com.jalvaren.baby_scope.data.CharacterTrait
import com.jalvaren.baby_scope.data.GetPagingNamesRequest
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.data.setNationalityIds
import com.jalvaren.baby_scope.data.setSortAlphabet
import com.jalvaren.baby_scope.data.setSortNameLength
import com.jalvaren.baby_scope.data.setSortPopularity
import com.jalvaren.baby_scope.data.setTraitIds
import com.jalvaren.baby_scope.data.toPageName
import com.jalvaren.baby_scope.ui.SortName

import io.reactivex.internal.operators.single.SingleMap

import javax.inject.Inject

class NameRepository {
    @Inject
    internal lateinit var api: API

    /**
     * api.getNames is called as soon as getNames runs, to obtain the source Single. toPageName is
     * then applied to each success value that source emits after checkForError.
     */
    fun getNames(
        page: Int,
        searchBegin: String?,
        searchEnd: String?,
        sortName: SortName?,
        selectedTraitTypes: List<CharacterTrait>,
        selectedNationalityTraitTypes: List<CharacterTrait>
    ) = SingleMap(
        api.getNames(
            page,
            GetPagingNamesRequest(searchBegin, searchEnd)
                .apply {
                    // Sort ids 1 to 7 pick the field and direction: id 3 asks for popularity
                    // descending and id 4 for ascending. A null sortName, a null id or any other
                    // id leaves sorting unset.
                    sortName?.id?.let {
                        when(it) {
                            1 -> setSortAlphabet("asc")
                            2 -> setSortAlphabet("desc")
                            3 -> setSortPopularity("desc")
                            4 -> setSortPopularity("asc")
                            5 -> setSortNameLength("desc")
                            6 -> setSortNameLength("asc")
                            7 -> setSortRandom()
                            else -> {
                                //do nothing
                            }
                        }
                    }
                    // The trait and nationality filters are set only when the selection is
                    // non-empty, so an empty selection sends no filter rather than an empty id
                    // list.
                    if(selectedTraitTypes.isNotEmpty()) setTraitIds(
                        selectedTraitTypes.map { it.id }
                    )
                    if(selectedNationalityTraitTypes.isNotEmpty()) setNationalityIds(
                        selectedNationalityTraitTypes.map { it.id }
                    )
                }
        ).checkForError()
    ) { it.toPageName() }
}
