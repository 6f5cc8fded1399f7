/*
 * Gives Moxy the view state for FavAstroNameInfoPresenter, constructing a new
 * FavAstroNameInfoView$$State on every getViewState call.
 */
package com.jalvaren.baby_scope.ui.fav_astro_name_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FavAstroNameInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FavAstroNameInfoView$$State`()
    }
}
