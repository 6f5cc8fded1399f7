/*
 * Presenter for the web screen, whose own action is leaving it. The init block fills the router
 * from the app component, so goBack can use it as soon as the presenter exists.
 */
package com.jalvaren.baby_scope.ui.init_info.survey_web_view

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.ui.init_info.InfoPresenter
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class SurveyWebPresenter : InfoPresenter<SurveyWebView>() {

    @Inject
    lateinit var router: Router

    init {
        App.component.inject(this)
    }

    override fun goBack() {
        router.exit()
    }
}
