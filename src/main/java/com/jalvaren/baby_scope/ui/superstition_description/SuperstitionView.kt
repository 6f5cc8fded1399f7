/*
 * Moxy view contract that adds a description text and an achievement pop-up to the base view
 * calls.
 */
package com.jalvaren.baby_scope.ui.superstition_description

import com.jalvaren.baby_scope.BaseMvpView

interface SuperstitionView:BaseMvpView {
    fun showDescription(description:String)
    fun showPopUpAchievement()
}
