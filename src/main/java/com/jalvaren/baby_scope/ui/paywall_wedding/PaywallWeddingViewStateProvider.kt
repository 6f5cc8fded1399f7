/*
 * Gives Moxy a new PaywallWeddingViewState for PaywallWeddingPresenter each time getViewState is
 * called.
 */
package com.jalvaren.baby_scope.ui.paywall_wedding

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaywallWeddingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PaywallWeddingViewState()
    }
}
