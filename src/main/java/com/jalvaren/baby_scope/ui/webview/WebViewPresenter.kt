/*
 * Presenter for WebMvpView that fills its router through App.component while it is being
 * constructed.
 */
package com.jalvaren.baby_scope.ui.webview

import com.github.terrakok.cicerone.Router
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthPresenter

import javax.inject.Inject

class WebViewPresenter() : BaseAuthPresenter<WebMvpView>() {

    @Inject
    lateinit var router: Router

    init {
        // Fills the lateinit router, so reading router before this runs would throw.
        App.component.inject(this)
    }

    companion object {

    }
}
