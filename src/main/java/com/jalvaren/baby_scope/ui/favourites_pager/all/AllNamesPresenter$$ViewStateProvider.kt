package com.jalvaren.baby_scope.ui.favourites_pager.all

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks the provider up by this exact name; it hands out the same view state as
 * AllNamesPresenterViewStateProvider.
 */
open class `AllNamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return AllNamesViewState()
    }
}
