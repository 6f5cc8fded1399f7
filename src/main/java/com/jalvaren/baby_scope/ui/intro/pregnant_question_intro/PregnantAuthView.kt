/*
 * View contract for the screen, declaring nothing beyond BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.intro.pregnant_question_intro

import com.jalvaren.baby_scope.BaseMvpView

interface PregnantAuthView : BaseMvpView {
}
