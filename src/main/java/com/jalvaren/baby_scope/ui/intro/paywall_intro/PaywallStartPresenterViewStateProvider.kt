/*
 * Gives Moxy a new PaywallStartView$$State for each PaywallStartPresenter. The presenter's view
 * calls are queued in that state and passed on to the attached view.
 */
package com.jalvaren.baby_scope.ui.intro.paywall_intro

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaywallStartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaywallStartView$$State`()
    }
}
