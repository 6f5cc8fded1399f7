/*
 * Tells Moxy which view state to create for PregnantAuthPresenter: a new PregnantAuthView$$State
 * on each call.
 */
package com.jalvaren.baby_scope.ui.intro.pregnant_question_intro

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PregnantAuthPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PregnantAuthView$$State`()
}
