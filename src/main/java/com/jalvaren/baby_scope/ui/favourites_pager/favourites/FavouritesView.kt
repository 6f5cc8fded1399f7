/*
 * Lists the commands sent to the favourites screen; AddToEndSingle makes Moxy keep only the latest
 * call of each for replay.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.favourites

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.strategy.alias.AddToEndSingle

interface FavouritesView : BaseMvpView {
    @AddToEndSingle
    fun showNames(names: List<Name>)
    @AddToEndSingle
    fun removeName(name: Name)
    @AddToEndSingle
    fun unlikeNameInAll(id: Int)
}
