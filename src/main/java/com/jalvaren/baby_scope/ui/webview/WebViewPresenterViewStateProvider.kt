/*
 * Returns a fresh WebMvpView$$State on each call, which Moxy uses as WebViewPresenter's view
 * state.
 */
package com.jalvaren.baby_scope.ui.webview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * @see WebViewPresenter
 */
class `WebViewPresenter$$ViewStateProvider`: ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `WebMvpView$$State`()
  }

}
