/*
 * Gives Moxy a new SuperstitionsView$$State each time a SuperstitionsPresenter needs its view
 * state.
 */
package com.jalvaren.baby_scope.ui.superstitions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SuperstitionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SuperstitionsView$$State`()
}
