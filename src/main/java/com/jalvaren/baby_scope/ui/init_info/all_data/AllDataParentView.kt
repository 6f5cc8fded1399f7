/*
 * Lists the calls a parent screen must handle: storing baby, father and mother objects, showing
 * one error per form field, a loader screen and going back. AllDataParentView$$State queues each
 * call before forwarding it to attached views.
 */
package com.jalvaren.baby_scope.ui.init_info.all_data

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Baby
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother

interface AllDataParentView : BaseMvpView {
    fun saveBaby(baby: Baby)
    fun saveFather(father: Father)
    fun saveMother(mother: Mother)
    fun showFakeLoaderScreen()
    fun saveBabyDestiny(babyDestiny: Baby?)
    fun showGenderError()
    fun showMotherNameError()
    fun showMotherDateOfBirthError()
    fun showFatherNameError()
    fun showFatherDateOfBirthError()
    fun showBabyNameError()
    fun showBabySurnameError()
    fun showBabyDateOfBirthError()
    fun back()
}
