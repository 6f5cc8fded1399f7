/*
 * Supplies the view state for PhoneCodePresenter: each getViewState call returns a new
 * PhoneCodeView$$State.
 */
package com.jalvaren.baby_scope.ui.phone_code_fragment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PhoneCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `PhoneCodeView$$State`()
    }
}
