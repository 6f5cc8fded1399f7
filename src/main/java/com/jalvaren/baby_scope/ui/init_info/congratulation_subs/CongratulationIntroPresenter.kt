/*
 * Presenter for the congratulation screen, adding nothing to BaseAuthPresenter beyond asking
 * App.component to inject it on construction.
 */
package com.jalvaren.baby_scope.ui.init_info.congratulation_subs

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter
import moxy.InjectViewState

@InjectViewState
class CongratulationIntroPresenter : BaseAuthPresenter<CongratulationIntroView>() {
    init {
        App.component.inject(this)
    }
}
