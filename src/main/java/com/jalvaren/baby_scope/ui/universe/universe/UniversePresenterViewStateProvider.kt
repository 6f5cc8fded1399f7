/*
 * Gives Moxy a new UniverseView$$State each time the presenter's view state is requested.
 */
package com.jalvaren.baby_scope.ui.universe.universe

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UniversePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `UniverseView$$State`()
    }

}
