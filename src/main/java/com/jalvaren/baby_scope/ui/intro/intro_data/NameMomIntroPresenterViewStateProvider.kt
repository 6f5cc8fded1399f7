/*
 * Supplies a new NameMomIntroView$$State whenever Moxy asks this presenter for its view state.
 */
package com.jalvaren.baby_scope.ui.intro.intro_data

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NameMomIntroPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NameMomIntroView$$State`()
}
