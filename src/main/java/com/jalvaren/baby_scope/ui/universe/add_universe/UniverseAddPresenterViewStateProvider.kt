/*
 * Gives Moxy a new UniverseAddView$$State to act as the presenter's view state.
 */
package com.jalvaren.baby_scope.ui.universe.add_universe

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UniverseAddPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UniverseAddView$$State`()
}
