/*
 * Gives Moxy a fresh FatherInfoView$$State, which buffers this presenter's commands and forwards
 * them to views.
 */
package com.jalvaren.baby_scope.ui.init_info.father_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FatherInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FatherInfoView$$State`()
    }
}
