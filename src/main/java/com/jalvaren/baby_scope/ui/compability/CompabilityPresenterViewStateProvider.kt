/*
 * Gives Moxy a new CompabilityView$$State on each call, used as the presenter's view state.
 */
package com.jalvaren.baby_scope.ui.compability

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompabilityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CompabilityView$$State`()
    }
}
