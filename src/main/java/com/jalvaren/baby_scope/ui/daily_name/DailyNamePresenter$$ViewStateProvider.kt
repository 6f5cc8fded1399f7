/*
 * Gives Moxy a new DailyNameView$$State, through which DailyNamePresenter's view commands pass.
 */
package com.jalvaren.baby_scope.ui.daily_name

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DailyNamePresenter$$ViewStateProvider` : ViewStateProvider() {


    override fun getViewState(): MvpViewState<out MvpView> {
        return `DailyNameView$$State`()
    }

}
