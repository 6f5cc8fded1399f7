/*
 * Gives Moxy a new LibraryNameInfoView$$State each time getViewState is called, as the
 * command-recording view state for this presenter.
 */
package com.jalvaren.baby_scope.ui.library_names.library_name_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `LibraryNameInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LibraryNameInfoView$$State`()
    }
}
