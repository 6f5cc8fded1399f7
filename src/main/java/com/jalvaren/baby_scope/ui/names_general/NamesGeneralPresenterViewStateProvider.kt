/*
 * Gives Moxy a fresh NamesGeneralView state object that records view commands and replays them.
 */
package com.jalvaren.baby_scope.ui.names_general

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NamesGeneralPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NamesGeneralView$$State`()
    }
}
