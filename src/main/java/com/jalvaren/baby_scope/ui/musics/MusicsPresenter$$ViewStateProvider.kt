package com.jalvaren.baby_scope.ui.musics

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider"
class `MusicsPresenter$$ViewStateProvider`: ViewStateProvider() {

    /**
     * Each call returns a new MusicsView$$State, so presenters never share queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MusicsView$$State`()
    }
}
