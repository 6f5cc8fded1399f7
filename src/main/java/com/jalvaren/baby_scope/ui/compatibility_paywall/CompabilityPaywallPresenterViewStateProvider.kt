/*
 * Gives Moxy a new CompabilityPaywallView$$State each time it asks for this presenter's view
 * state.
 */
package com.jalvaren.baby_scope.ui.compatibility_paywall

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompabilityPaywallPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CompabilityPaywallView$$State`()
    }

}
