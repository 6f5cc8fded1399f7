/*
 * Gives Moxy a new FakeLoaderAuthView$$State each time this presenter needs a view state.
 */
package com.jalvaren.baby_scope.ui.intro.fakeloader

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FakeLoaderAuthPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FakeLoaderAuthView$$State`()
    }
}
