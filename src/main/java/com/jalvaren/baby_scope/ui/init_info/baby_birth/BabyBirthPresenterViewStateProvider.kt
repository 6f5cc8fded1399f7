/*
 * Gives Moxy a new BabyBirthViewState for BabyBirthPresenter to route its view calls through.
 */
package com.jalvaren.baby_scope.ui.init_info.baby_birth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BabyBirthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return BabyBirthViewState()
    }

}
