/*
 * Gives Moxy a new DateWeddingView$$State whenever DateWeddingPresenter needs a view state.
 */
package com.jalvaren.baby_scope.ui.date_wedding

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DateWeddingPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `DateWeddingView$$State`()
	}

}
