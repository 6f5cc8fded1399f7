/*
 * Gives Moxy a new GenderLibraryNamesView$$State each time a view state is requested for the
 * presenter.
 */
package com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `GenderLibraryNamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GenderLibraryNamesView$$State`()
    }

}
