package com.jalvaren.baby_scope.ui.name_destiny

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name when the presenter is created.
 */
class `NameDestinyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = NameDestinyView.State()
}
