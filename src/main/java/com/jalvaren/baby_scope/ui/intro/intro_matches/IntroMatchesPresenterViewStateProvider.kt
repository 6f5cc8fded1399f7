package com.jalvaren.baby_scope.ui.intro.intro_matches

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives moxy a new IntroMatchesView$$State on each call, to record view commands for
 * IntroMatchesPresenter.
 */
open class `IntroMatchesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `IntroMatchesView$$State`()
    }
}
