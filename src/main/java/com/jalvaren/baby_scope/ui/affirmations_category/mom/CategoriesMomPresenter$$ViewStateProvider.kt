package com.jalvaren.baby_scope.ui.affirmations_category.mom

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name.
class `CategoriesMomPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a fresh view state with its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = CategoriesMomViewState()
}
