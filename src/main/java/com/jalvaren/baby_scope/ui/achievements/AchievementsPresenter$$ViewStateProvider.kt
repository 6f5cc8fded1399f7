package com.jalvaren.baby_scope.ui.achievements

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name.
open class `AchievementsPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a fresh view state with no views or commands yet.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AchievementsView$$State`()
    }
}
