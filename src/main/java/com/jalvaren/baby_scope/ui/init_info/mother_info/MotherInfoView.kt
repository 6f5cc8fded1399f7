/*
 * Declares the mother-info screen's calls. @AddToEndSingle calls are kept and replayed to a view
 * that attaches later, while @Skip calls reach only the views attached at that moment.
 */
package com.jalvaren.baby_scope.ui.init_info.mother_info

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface MotherInfoView : BaseMvpView {
    @AddToEndSingle
    fun showMotherNameError()

    @Skip
    fun showMotherDateOfBirthError()

    @Skip fun goToInputActivity()

    @AddToEndSingle fun back()
}
