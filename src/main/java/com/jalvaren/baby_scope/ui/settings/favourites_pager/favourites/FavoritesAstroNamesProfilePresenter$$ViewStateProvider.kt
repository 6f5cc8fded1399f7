package com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider"
class `FavoritesAstroNamesProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavoritesAstroNamesProfileView$$State`()
    }
}
