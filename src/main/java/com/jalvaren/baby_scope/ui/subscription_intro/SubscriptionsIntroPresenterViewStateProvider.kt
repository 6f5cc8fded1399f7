/*
 * Gives Moxy the SubscriptionsIntroView$$State view state for SubscriptionsIntroPresenter.
 */
package com.jalvaren.baby_scope.ui.subscription_intro

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubscriptionsIntroPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SubscriptionsIntroView$$State`()
    }
}
