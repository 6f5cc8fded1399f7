/*
 * Supplies Moxy with this presenter's view state by returning the state class built for
 * LibraryNameInfoView, the view this presenter drives.
 */
package com.jalvaren.baby_scope.ui.ai_names.name_info

import com.jalvaren.baby_scope.ui.library_names.library_name_info.`LibraryNameInfoView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AiNameInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LibraryNameInfoView$$State`()
    }
}
