/*
 * Hands Moxy a new FirstOnBoardAffirmView$$State on every getViewState call, pairing this
 * presenter with its command-recording view state.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FirstOnBoardAffirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `FirstOnBoardAffirmView$$State`()
}
