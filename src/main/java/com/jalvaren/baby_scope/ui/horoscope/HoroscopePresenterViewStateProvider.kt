/*
 * Supplies Moxy with a new HoroscopeView$$State instance as the view state for HoroscopePresenter.
 */
package com.jalvaren.baby_scope.ui.horoscope

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HoroscopePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HoroscopeView$$State`()
    }
}
