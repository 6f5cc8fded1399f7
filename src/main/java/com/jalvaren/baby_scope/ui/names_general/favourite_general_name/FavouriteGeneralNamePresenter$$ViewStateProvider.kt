/*
 * Supplies the view state for FavouriteGeneralNamePresenter: each call to getViewState builds a
 * new FavouriteGeneralNameView$$State, which records and relays commands to attached views.
 */
package com.jalvaren.baby_scope.ui.names_general.favourite_general_name

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FavouriteGeneralNamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `FavouriteGeneralNameView$$State`()
    }
}
