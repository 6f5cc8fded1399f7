/*
 * Supplies Moxy with a new AllDataParentView$$State each time a view state is requested.
 */
package com.jalvaren.baby_scope.ui.init_info.all_data

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AllDataParentPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AllDataParentView$$State`()
    }
}
