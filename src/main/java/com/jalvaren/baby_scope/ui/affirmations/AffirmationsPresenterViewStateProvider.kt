/*
 * Gives Moxy an `AffirmationsView$$State` instance as the view state for AffirmationsPresenter.
 */
package com.jalvaren.baby_scope.ui.affirmations

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AffirmationsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AffirmationsView$$State`()
    }
}
