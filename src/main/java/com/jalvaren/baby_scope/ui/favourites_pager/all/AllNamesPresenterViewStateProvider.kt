/*
 * Gives Moxy a new AllNamesViewState to serve as the view state for this presenter.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.all

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class AllNamesPresenterViewStateProvider: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return AllNamesViewState()
    }
}
