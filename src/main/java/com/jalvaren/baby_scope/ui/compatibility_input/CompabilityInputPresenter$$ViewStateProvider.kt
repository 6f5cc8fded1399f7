package com.jalvaren.baby_scope.ui.compatibility_input

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name when the presenter is created.
 */
class `CompabilityInputPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CompabilityInputView$$State`()
}
