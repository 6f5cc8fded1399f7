/*
 * Supplies the baby-data presenter's view state by creating a new `BabyDataView$$State` on each
 * call.
 */
package com.jalvaren.baby_scope.ui.settings.baby_data

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BabyDataPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BabyDataView$$State`()
}
