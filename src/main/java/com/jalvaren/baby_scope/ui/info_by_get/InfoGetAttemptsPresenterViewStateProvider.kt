/*
 * Returns a new InfoGetAttemptsView$$State on every call, so callers never share a command queue.
 */
package com.jalvaren.baby_scope.ui.info_by_get

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `InfoGetAttemptsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return com.jalvaren.baby_scope.ui.info_by_get.`InfoGetAttemptsView$$State`()
    }
}
