/*
 * View contract for this screen, adding nothing to BaseMvpView's methods.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second

import com.jalvaren.baby_scope.BaseMvpView

interface SecondOnBoardAffirmView: BaseMvpView {

}
