/*
 * Supplies Moxy with a fresh DateWeddingInputView$$State that queues commands and relays them to
 * this presenter's views.
 */
package com.jalvaren.baby_scope.ui.init_info.gender_input

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DateWeddingInputPresenter$$ViewStateProvider`: ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DateWeddingInputView$$State`()
    }
}
