package com.jalvaren.baby_scope.ui.names_general.favorites_names

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider"
open class `FavoritesNamesPresenter$$ViewStateProvider` :
        ViewStateProvider() {
    /**
     * Builds a new FavoritesNamesViewState on every call, so instances share no queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return FavoritesNamesViewState()
    }
}
