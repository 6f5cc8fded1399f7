package com.jalvaren.baby_scope.ui.ai_names.ai_generated

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name when the presenter is created.
 */
class `GeneratedAiNamesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = GeneratedAiNamesView.State()
}
