/*
 * Supplies the presenter's view state: each getViewState call returns a new
 * AffirmationsCategoryView$$State.
 */
package com.jalvaren.baby_scope.ui.affirmations_category

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AffirmationsCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AffirmationsCategoryView$$State`()
    }
}
