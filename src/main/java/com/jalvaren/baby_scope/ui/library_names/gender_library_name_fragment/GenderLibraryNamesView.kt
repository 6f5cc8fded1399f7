/*
 * Declares the screen contract whose calls Moxy records: name lists and paged names are replayed
 * after the view reattaches, while snackbar messages are shown once and never replayed.
 */
package com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment

import androidx.paging.PagingData

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.LibraryNameDto

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface GenderLibraryNamesView : BaseMvpView{

    @AddToEndSingle
    fun showNames(list: List<LibraryNameDto>)

    @AddToEndSingle
    fun showPagingNames(data: PagingData<LibraryNameDto>)

    @Skip
    fun showSnackbar(message: String)

}
