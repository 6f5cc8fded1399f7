/*
 * Supplies this presenter's view state by creating a new `AvatarsView$$State` on each call.
 */
package com.jalvaren.baby_scope.ui.settings.avatars

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AvatarsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AvatarsView$$State`()
}
