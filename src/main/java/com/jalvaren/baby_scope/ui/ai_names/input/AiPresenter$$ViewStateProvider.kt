/*
 * Hands Moxy a fresh AiNamesView$$State, which queues and replays AiNamesView calls for attached
 * views.
 */
package com.jalvaren.baby_scope.ui.ai_names.input

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AiPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AiNamesView$$State`()
    }

}
