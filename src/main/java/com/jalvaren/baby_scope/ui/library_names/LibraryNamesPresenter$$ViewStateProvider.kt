/*
 * Supplies Moxy with a fresh LibraryNamesView$$State as the presenter's view state.
 */
package com.jalvaren.baby_scope.ui.library_names

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LibraryNamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LibraryNamesView$$State`()
    }
}
