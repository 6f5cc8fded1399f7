/*
 * Hands Moxy a new SecondOnBoardAffirmView$$State each time a view state is requested for the
 * presenter.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SecondOnBoardAffirmPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SecondOnBoardAffirmView$$State`()
}
