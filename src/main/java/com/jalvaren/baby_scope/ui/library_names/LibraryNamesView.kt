/*
 * Adds one screen command, building the tab pager, to BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.library_names

import com.jalvaren.baby_scope.BaseMvpView

interface LibraryNamesView : BaseMvpView {
    fun setViewPager()
}
