package com.jalvaren.baby_scope.ui.achievement_description

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this class by the presenter's name plus "$$ViewStateProvider"
class `AchievementDescriptionPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A new view state on each call, so no two presenters share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return AchievementDescriptionViewState()
    }
}
