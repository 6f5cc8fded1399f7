/*
 * Contract for the web screen. It adds loading a url to the progress, error and toast calls of the
 * base view.
 */
package com.jalvaren.baby_scope.ui.init_info.survey_web_view

import com.jalvaren.baby_scope.BaseMvpView

interface SurveyWebView : BaseMvpView {
    fun loadContent(url: String)
}
