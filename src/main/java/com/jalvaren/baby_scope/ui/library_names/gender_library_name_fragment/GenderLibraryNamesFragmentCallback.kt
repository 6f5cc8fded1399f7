/*
 * Implements one Function1 that picks its behavior by classId and acts on a target, which is the
 * fragment for id 0 and the presenter for every other id. Some branches apply a sort choice or
 * store results in the presenter. Others forward paging data or plain lists to the view. Error
 * branches turn a Throwable into a UserError and show it with a retry callback that is a new
 * instance of this class. The id pairs are 1→3, 6→8, 9→4 and 11→2. Retry branches dismiss the
 * dialog they get and then request the data again.
 */
package com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment

import androidx.paging.PagingData
import com.jalvaren.baby_scope.data.CharacterTrait
import com.jalvaren.baby_scope.data.LibraryNameDto
import com.jalvaren.baby_scope.ui.SortName
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment

/**
 * Both the target's runtime type and the type of invoke's argument must match classId, or the
 * casts throw ClassCastException.
 */
class GenderLibraryNamesFragmentCallback(

    private val target: Any,

    private val classId: Int,

) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        when (this.classId) {

            0 -> {

                // Does the same as the sort dialog's onApply in the fragment: store the sort,
                // reload, then show its label.
                val sortName = p1 as SortName

                val target = this.target as GenderLibraryNamesFragment

                target.descSelectedSort = sortName

                target.applyFilters()

                target.binding.showValueSort.text = sortName.sortName

            }

            1 -> {

                val e = p1 as Throwable

                val target = this.target as GenderLibraryNamesPresenter

                val userError = target.errorProcessor.processError(e)

                // The ignore callback returns its argument unchanged, and retry dispatches as id
                // 3.
                target.viewState?.showError(userError, { e -> e }, GenderLibraryNamesFragmentCallback(target, 3))

            }

            2 -> {

                val dialog = p1 as RetryableErrorDialogFragment?

                val target = this.target as GenderLibraryNamesPresenter

                // A null dialog skips the dismiss, but the reload still runs.
                dialog?.dismiss()

                target.getFavoritesNames()

            }

            3 -> {

                val dialog = p1 as RetryableErrorDialogFragment?

                val target = this.target as GenderLibraryNamesPresenter

                dialog?.dismiss()

                target.getFavoritesNames()

            }

            4 -> {

                val dialog = p1 as RetryableErrorDialogFragment?

                val target = this.target as GenderLibraryNamesPresenter

                dialog?.dismiss()

                target.getAllNationalitiesNames()

            }

            5 -> {

                val favoritesNameList = p1 as List<LibraryNameDto>

                val target = this.target as GenderLibraryNamesPresenter

                // The presenter's list is refilled in place, so anyone holding that same list
                // object sees the new items.
                val namesList = target.names

                namesList.clear()

                namesList.addAll(favoritesNameList)

                target.viewState?.showNames(favoritesNameList)

            }

            6 -> {

                val e = p1 as Throwable

                val target = this.target as GenderLibraryNamesPresenter

                val userError = target.errorProcessor.processError(e)

                target.viewState?.showError(userError, { e -> e }, GenderLibraryNamesFragmentCallback(target, 8))

            }

            7 -> {

                val nationalityTraitsList = p1 as List<CharacterTrait>

                val target = this.target as GenderLibraryNamesPresenter

                // The fragment passes this list to the filter dialog as its nationality choices.
                target.nationalityTraits = nationalityTraitsList

            }

            8 -> {

                val dialog = p1 as RetryableErrorDialogFragment?

                val target = this.target as GenderLibraryNamesPresenter

                dialog?.dismiss()

                target.getFavoritesNames()

            }

            9 -> {

                val e = p1 as Throwable

                val target = this.target as GenderLibraryNamesPresenter

                val userError = target.errorProcessor.processError(e)

                // Retry dispatches as id 4, which reloads the nationalities.
                target.viewState?.showError(userError, { e -> e }, GenderLibraryNamesFragmentCallback(target, 4))

            }

            10 -> {

                val ctx = p1 as PagingData<LibraryNameDto>

                val target = this.target as GenderLibraryNamesPresenter

                // Id 10 and every id not listed above forward paging data to the view.
                target.viewState?.showPagingNames(ctx)

            }

            11 -> {

                val e = p1 as Throwable

                val target = this.target as GenderLibraryNamesPresenter

                val userError = target.errorProcessor.processError(e)

                target.viewState?.showError(userError, { e -> e }, GenderLibraryNamesFragmentCallback(target, 2))

            }

            else -> {

                // Any classId without its own branch treats p1 as paging data.
                val ctx = p1 as PagingData<LibraryNameDto>

                val target = this.target as GenderLibraryNamesPresenter

                target.viewState?.showPagingNames(ctx)

            }

        }

        return Unit

    }

}
