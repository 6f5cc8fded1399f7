/*
 * Declares the screen operations the presenter drives, in addition to those inherited from
 * BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.all

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The annotation on the interface gives every method here AddToEndSingleStrategy as its default
 * state strategy.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AllAstroNamesProfileView : BaseMvpView {
    fun addName()
    fun showNames(names: List<Name>)
    fun removeName(name: Name?)
    fun getAllNameInFavoriteFragment()
    fun favNamesEmpty()
    fun favNamesNotEmpty()
    fun showNameAddedLikePopUp()
}
