package com.jalvaren.baby_scope.ui.names_general

import com.jalvaren.baby_scope.BaseMvpView

/**
 * The fragment implements this. The presenter reaches it through NamesGeneralView$$State.
 */
interface NamesGeneralView : BaseMvpView {
    fun setViewPager()
}
