package com.jalvaren.baby_scope.ui.input_data

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name.
open class `InputDataPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A fresh generated state for InputDataView is returned on each call.
     */
    public override fun getViewState(): MvpViewState<out MvpView> {
        return `InputDataView$$State`()
    }
}
