/*
 * Returns a new CharsMotherView$$State on each request, giving the presenter a buffer for its view
 * commands.
 */
package com.jalvaren.baby_scope.ui.init_info.chars_parents

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CharsMotherPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CharsMotherView$$State`()
    }
}
