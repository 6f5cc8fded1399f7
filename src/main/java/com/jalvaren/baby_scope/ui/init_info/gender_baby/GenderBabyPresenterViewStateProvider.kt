/*
 * Gives Moxy the view-state object for GenderBabyPresenter, a new GenderBabyView$$State on each
 * call.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_baby

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `GenderBabyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `GenderBabyView$$State`()
    }
}
