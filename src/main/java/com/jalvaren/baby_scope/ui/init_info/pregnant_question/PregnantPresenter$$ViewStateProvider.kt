/*
 * Gives Moxy a new PregnantView$$State each time a view state is requested for PregnantPresenter.
 */
package com.jalvaren.baby_scope.ui.init_info.pregnant_question

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PregnantPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PregnantView$$State`()
}
