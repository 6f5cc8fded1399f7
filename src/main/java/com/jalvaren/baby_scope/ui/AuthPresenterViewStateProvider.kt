/*
 * Moxy view-state provider that gives the auth presenter a new AuthView$$State on each call.
 */
package com.jalvaren.baby_scope.ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AuthView$$State`()
    }
}
