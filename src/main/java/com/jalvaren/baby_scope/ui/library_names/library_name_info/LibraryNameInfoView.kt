/*
 * Calls the presenter drives: show a loaded name and confirm a like. Progress, toast and error
 * calls come from BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.library_names.library_name_info

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto

interface LibraryNameInfoView : BaseMvpView {
    fun showName(name: NameGeneralDto)
    fun showNameAddedLikePopUp()
}
