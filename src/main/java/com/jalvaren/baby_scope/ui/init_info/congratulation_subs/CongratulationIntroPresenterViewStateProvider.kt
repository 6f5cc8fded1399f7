/*
 * Gives Moxy the view state for CongratulationIntroPresenter, returning a new
 * CongratulationIntroView$$State, which queues commands for the view, on each call.
 */
package com.jalvaren.baby_scope.ui.init_info.congratulation_subs

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CongratulationIntroPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CongratulationIntroView$$State`()
    }
}
