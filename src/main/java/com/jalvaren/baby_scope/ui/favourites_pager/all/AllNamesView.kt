/*
 * Declares what the presenter can tell the names screen; AddToEndSingle keeps only the latest call
 * of each method for replay.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.all

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.strategy.alias.AddToEndSingle

interface AllNamesView: BaseMvpView {
    @AddToEndSingle
    fun getAllNameInFavoriteFragment()
    @AddToEndSingle
    fun showNames(names : List<Name>)
}
