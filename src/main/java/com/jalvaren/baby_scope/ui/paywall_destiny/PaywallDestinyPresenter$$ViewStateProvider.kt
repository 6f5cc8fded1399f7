/*
 * Supplies Moxy with a new PaywallDestinyView$$State whenever it needs the view state for this
 * presenter.
 */
package com.jalvaren.baby_scope.ui.paywall_destiny

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaywallDestinyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PaywallDestinyView$$State`()
}
