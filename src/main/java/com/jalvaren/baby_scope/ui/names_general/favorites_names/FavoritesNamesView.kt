/*
 * Declares the favorites screen's commands: list and empty-state calls are kept for replay to a
 * reattached view, while the achievement pop-up reaches only a view attached at call time.
 */
package com.jalvaren.baby_scope.ui.names_general.favorites_names

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface FavoritesNamesView : BaseMvpView {
    @AddToEndSingle
    fun showNames(names: List<NameGeneralDto>)

    @AddToEndSingle
    fun favNamesEmpty()

    @AddToEndSingle
    fun favNamesNotEmpty()

    @AddToEndSingle
    fun removeName(name: NameGeneralDto)

    @Skip
    fun showPopUpAchievement()
}
