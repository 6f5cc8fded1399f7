/*
 * Declares the calls a presenter can make on the settings screen, on top of those inherited from
 * BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.settings

import com.jalvaren.baby_scope.BaseMvpView

interface SettingsView : BaseMvpView {
    fun isVkAuthExist(isExist: Boolean)
    fun showErrorPromoDialog()
    fun showCategories(list: ArrayList<SettingsCategory>)
    fun openVk()
    fun showSuccessPromoDialog(resId: Int)
    fun showPromoDialog()
}
