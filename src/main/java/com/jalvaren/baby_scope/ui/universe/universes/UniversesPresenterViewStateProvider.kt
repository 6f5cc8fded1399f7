/*
 * Returns a new UniversesView$$State on each call; Moxy uses it as the view state behind
 * presenter.viewState.
 */
package com.jalvaren.baby_scope.ui.universe.universes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * @see UniversesPresenter
 */
class `UniversesPresenter$$ViewStateProvider`: ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `UniversesView$$State`()
  }

}
