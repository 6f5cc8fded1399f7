/*
 * Extends the base MVP view contract with one more command, showing an achievement pop-up.
 */
package com.jalvaren.baby_scope.ui.music

import com.jalvaren.baby_scope.BaseMvpView

interface MusicView: BaseMvpView{
    fun showPopUpAchievement()
}
