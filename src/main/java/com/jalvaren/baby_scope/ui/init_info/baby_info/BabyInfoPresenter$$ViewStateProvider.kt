/*
 * Gives Moxy a new BabyInfoView$$State to use as the presenter's view state.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BabyInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BabyInfoView$$State`()
}
