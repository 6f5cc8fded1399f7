/*
 * Hands Moxy a new MotherInfoView$$State each time it asks for this presenter's view state.
 */
package com.jalvaren.baby_scope.ui.init_info.mother_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MotherInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MotherInfoView$$State`()
    }
}
