package com.jalvaren.baby_scope.ui.affirmations_category.pregnant

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy takes from this the view state that the presenter uses by default.
 */
class `CategoriesPregnantPresenter$$ViewStateProvider` : ViewStateProvider() {
    /* Метод должен возвращать тот вью стейт, который будет использоваться по умолчанию */
    override fun getViewState(): MvpViewState<out MvpView?> = `CategoriesPregnantView$$State`()
}
