/*
 * Gives Moxy a new `NameDescriptionInputView$$State` each time it needs this presenter's view
 * state.
 */
package com.jalvaren.baby_scope.ui.init_info.description_name

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NameDescriptionInputPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NameDescriptionInputView$$State`()
    }
}
