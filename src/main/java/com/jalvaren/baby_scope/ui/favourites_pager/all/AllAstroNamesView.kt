/*
 * Lists the commands the presenter sends to the all-names screen through Moxy's view state; with
 * AddToEndSingleStrategy each command is replayed to a reattached view, keeping only its latest
 * call.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.all

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AllAstroNamesView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun getAllNameInFavoriteFragment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNames(names: List<Name>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFavMixNames()

    /**
     * Only the latest removal is kept for replay, so a view recreated after several removals
     * replays just one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun removeName(name: Name)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addName()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun favNamesEmpty()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun favNamesNotEmpty()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNameAddedLikePopUp()

}
