package com.jalvaren.baby_scope.ui.paywall

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the name "<presenter>$$ViewStateProvider".
open class `PaywallPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new PaywallView$$State instance.
     */
    override fun getViewState(): MvpViewState<out MvpView>? = `PaywallView$$State`()
}
