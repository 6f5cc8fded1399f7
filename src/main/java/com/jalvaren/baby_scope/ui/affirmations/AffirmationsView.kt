/*
 * Declares the affirmations screen's view contract, adding an achievement pop-up call to the base
 * MVP view.
 */
package com.jalvaren.baby_scope.ui.affirmations

import com.jalvaren.baby_scope.BaseMvpView

interface AffirmationsView : BaseMvpView {

    fun showPopUpAchievement()

}
