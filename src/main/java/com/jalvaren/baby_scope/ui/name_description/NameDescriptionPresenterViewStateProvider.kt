/*
 * Gives Moxy a new NameDescriptionView$$State on each getViewState call, linking this presenter to
 * its command-recording view state.
 */
package com.jalvaren.baby_scope.ui.name_description

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NameDescriptionPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NameDescriptionView$$State`()
    }
}
