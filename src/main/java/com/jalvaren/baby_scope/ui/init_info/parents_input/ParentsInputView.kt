/*
 * Declares what the parents-input presenter can ask its screen to do: save the entered mother and
 * father, and flag three field errors.
 */
package com.jalvaren.baby_scope.ui.init_info.parents_input

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Father
import com.jalvaren.baby_scope.data.domain.Mother

interface ParentsInputView : BaseMvpView {
    fun saveParents(mother: Mother, father: Father)
    fun showBirthMotherError()
    fun showBirthFatherError()
    fun showFatherNameError()
}
