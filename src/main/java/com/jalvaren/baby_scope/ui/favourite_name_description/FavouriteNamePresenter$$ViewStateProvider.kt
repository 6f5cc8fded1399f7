package com.jalvaren.baby_scope.ui.favourite_name_description

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks the provider up by this exact name; it hands out the same view state as
 * FavouriteNamePresenterViewStateProvider.
 */
open class `FavouriteNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return FavouriteNameViewState()
    }
}
