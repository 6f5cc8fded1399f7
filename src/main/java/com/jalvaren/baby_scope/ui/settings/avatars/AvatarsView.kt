/*
 * Extends BaseMvpView with one command receiving avatars as integers.
 */
package com.jalvaren.baby_scope.ui.settings.avatars

import com.jalvaren.baby_scope.BaseMvpView

interface AvatarsView : BaseMvpView {
    fun showAvatars(avList: List<Int>)

}
