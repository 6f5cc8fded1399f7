/*
 * Gives Moxy a new BaseMvpView state object as BaseAuthPresenter's view state on each call.
 */
package com.jalvaren.baby_scope

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseAuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseMvpView$$State`()
    }
}
