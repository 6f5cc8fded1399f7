/*
 * Supplies Moxy with a new `InputDataNewView$$State` each time it asks for this presenter's view
 * state.
 */
package com.jalvaren.baby_scope.ui.input_data_new

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `InputDataNewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InputDataNewView$$State`()
}
