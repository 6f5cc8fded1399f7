/*
 * Adds nothing to BaseMvpView, so this screen's view calls are only the inherited progress, error
 * and toast methods.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first

import com.jalvaren.baby_scope.BaseMvpView

interface FirstOnBoardAffirmView : BaseMvpView {

}
