/*
 * Gives Moxy a new ParentsDataView$$State on every request, so each request gets its own command
 * queue.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ParentsDataPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState() : MvpViewState<out MvpView> {
        return `ParentsDataView$$State`()
    }
}
