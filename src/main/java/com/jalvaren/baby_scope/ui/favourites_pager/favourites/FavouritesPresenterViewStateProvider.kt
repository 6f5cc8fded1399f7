/*
 * Gives Moxy a new FavouritesView$$State instance whenever it asks this presenter for a view
 * state.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.favourites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavouritesPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavouritesView$$State`()
    }
}
