/*
 * Supplies Moxy with a new ParentsInputView$$State, the view state through which
 * ParentsInputPresenter's viewState commands reach the view.
 */
package com.jalvaren.baby_scope.ui.init_info.parents_input

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ParentsInputPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ParentsInputView$$State`()
    }
}
