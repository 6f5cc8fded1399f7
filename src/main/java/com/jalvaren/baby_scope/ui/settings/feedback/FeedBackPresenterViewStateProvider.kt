/*
 * Gives Moxy a new FeedBackView$$State instance each time the presenter's view state is requested.
 */
package com.jalvaren.baby_scope.ui.settings.feedback

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FeedBackPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeedBackView$$State`()
}
