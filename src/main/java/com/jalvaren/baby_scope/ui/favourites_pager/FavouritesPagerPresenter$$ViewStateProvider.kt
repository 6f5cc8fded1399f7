/*
 * Supplies Moxy with a new FavouritesPagerView$$State whenever it needs a view state for this
 * presenter.
 */
package com.jalvaren.baby_scope.ui.favourites_pager

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FavouritesPagerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavouritesPagerView$$State`()
    }
}
