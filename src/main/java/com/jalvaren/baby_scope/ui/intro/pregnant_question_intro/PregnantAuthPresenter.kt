/*
 * Adds nothing to BaseAuthPresenter; @InjectViewState has Moxy give it a view state object.
 */
package com.jalvaren.baby_scope.ui.intro.pregnant_question_intro

import com.jalvaren.baby_scope.BaseAuthPresenter

import moxy.InjectViewState

@InjectViewState
class PregnantAuthPresenter : BaseAuthPresenter<PregnantAuthView>() {
}
