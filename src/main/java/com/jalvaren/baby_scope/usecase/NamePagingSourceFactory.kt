/*
 * Keeps the filters, the sort order and the trait lists. Each time it is invoked, it builds a new
 * NamePagingSource over the use case's name repository with them.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.data.NationaltiesTraitsNames
import com.jalvaren.baby_scope.data.CharacterTrait
import com.jalvaren.baby_scope.ui.SortName
import com.jalvaren.baby_scope.ui.library_names.NamePagingSource

/**
 * Implementing Function0 lets an instance be passed wherever a () -> NamePagingSource lambda is
 * expected.
 */
class NamePagingSourceFactory(private val useCase: NameUseCase, private val firstFilter: String?,
                              private val secondFilter: String?,
                              private val sortName: SortName?, private val traits: List<CharacterTrait>,
                              private val nationalityTraits: List<NationaltiesTraitsNames>) :
    Function0<NamePagingSource> {

    override fun invoke() = NamePagingSource(
        useCase.nameRepository,
        firstFilter,
        secondFilter,
        sortName,
        traits,
        nationalityTraits
    )
}
