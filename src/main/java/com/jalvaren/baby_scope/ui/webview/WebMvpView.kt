/*
 * Adds to the base view a call that loads a link.
 */
package com.jalvaren.baby_scope.ui.webview

import com.jalvaren.baby_scope.BaseMvpView

interface WebMvpView : BaseMvpView {
    fun loadContent(link: String)
}
