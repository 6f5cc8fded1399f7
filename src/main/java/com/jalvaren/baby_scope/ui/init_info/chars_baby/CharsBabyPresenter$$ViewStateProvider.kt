/*
 * Gives Moxy a new CharsBabyView$$State to use as the view state for CharsBabyPresenter.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_baby

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CharsBabyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CharsBabyView$$State`()
}
