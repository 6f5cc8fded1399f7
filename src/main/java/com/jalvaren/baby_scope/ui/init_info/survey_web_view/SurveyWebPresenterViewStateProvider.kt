/*
 * Tells Moxy which view state to use for SurveyWebPresenter. Each call returns a new
 * SurveyWebView$$State.
 */
package com.jalvaren.baby_scope.ui.init_info.survey_web_view

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SurveyWebPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SurveyWebView$$State`()
    }
}
