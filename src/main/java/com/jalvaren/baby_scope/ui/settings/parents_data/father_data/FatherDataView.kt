/*
 * Declares the father-data screen's contract on top of BaseMvpView: the loaded father, the
 * no-father state and a names-tab refresh.
 */
package com.jalvaren.baby_scope.ui.settings.parents_data.father_data

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Father

interface FatherDataView : BaseMvpView {

    fun showFatherInfo(father: Father)

    fun showNoFatherInfo()

    fun updateNamesTab()
}
