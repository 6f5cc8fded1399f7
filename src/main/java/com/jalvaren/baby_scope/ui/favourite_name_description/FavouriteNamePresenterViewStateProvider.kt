/*
 * Gives Moxy a new FavouriteNameViewState on every request for this presenter's view state.
 */
package com.jalvaren.baby_scope.ui.favourite_name_description

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class FavouriteNamePresenterViewStateProvider() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {

        return FavouriteNameViewState()
    }
}
