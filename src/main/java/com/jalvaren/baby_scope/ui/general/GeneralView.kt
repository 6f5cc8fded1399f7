/*
 * Screen contract that adds delivery of the loaded AllContent to the base MVP view calls.
 */
package com.jalvaren.baby_scope.ui.general

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.music.AllContent

interface GeneralView : BaseMvpView {

    fun showContent(content: AllContent)
}
