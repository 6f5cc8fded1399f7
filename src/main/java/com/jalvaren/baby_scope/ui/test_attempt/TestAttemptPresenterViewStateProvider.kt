/*
 * Gives Moxy a new TestAttemptView$$State on every getViewState call; that object buffers view
 * commands for TestAttemptPresenter.
 */
package com.jalvaren.baby_scope.ui.test_attempt

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TestAttemptPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TestAttemptView$$State`()
    }
}
