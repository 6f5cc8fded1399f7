/*
 * Supplies Moxy with the generated view state, so presenter commands pass through
 * AllAstroNamesProfileView$$State.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.all

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AllAstroNamesProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AllAstroNamesProfileView$$State`()
}
