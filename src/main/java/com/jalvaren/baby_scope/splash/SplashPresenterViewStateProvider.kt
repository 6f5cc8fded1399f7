/*
 * Hands Moxy a new `SplashView$$State` each time a view state is requested.
 */
package com.jalvaren.baby_scope.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }
}
