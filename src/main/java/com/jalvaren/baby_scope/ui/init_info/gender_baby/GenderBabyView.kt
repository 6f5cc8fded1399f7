/*
 * Declares a screen that can show a gender validation error.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_baby

import com.jalvaren.baby_scope.BaseMvpView

interface GenderBabyView : BaseMvpView {
    fun showGenderError()
}
