/*
 * Screen contract for entering father data: moving on, plus field validation errors.
 */
package com.jalvaren.baby_scope.ui.init_info.father_info

import com.jalvaren.baby_scope.BaseMvpView

interface FatherInfoView : BaseMvpView {
    fun goToInputActivity()
    fun showFatherNameError()
    fun showFatherDateOfBirthError()
}
