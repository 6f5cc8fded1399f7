/*
 * Gives Moxy a new FatherDataViewState each time it asks for this presenter's view state.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data.father_data

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FatherDataPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = FatherDataViewState()
}
