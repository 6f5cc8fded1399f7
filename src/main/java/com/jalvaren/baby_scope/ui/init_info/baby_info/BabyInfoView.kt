/*
 * Screen contract for the baby's details: one error call per field, a loader screen, and a call
 * that receives a Baby.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_info

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Baby

interface BabyInfoView : BaseMvpView {
    fun saveBabyDestiny(baby: Baby)
    fun showNameError()
    fun showSurnameError()
    fun showGenderError()
    fun showDateOfBirthError()
    fun showFakeLoaderScreen()
}
