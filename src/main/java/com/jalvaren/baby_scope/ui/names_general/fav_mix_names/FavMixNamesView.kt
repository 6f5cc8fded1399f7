package com.jalvaren.baby_scope.ui.names_general.fav_mix_names

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Each command but the removals is stored once in the view state and replayed when a view attaches
 * again, so a recreated screen gets back its last list and its empty or non-empty state. Every
 * removal is stored, so each name removed meanwhile stays off that list.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FavMixNamesView: BaseMvpView {

    fun showNames(list: List<AstroAndGeneralNames>)
    fun addNameGeneral()
    fun addNameAstro()
    @StateStrategyType(AddToEndStrategy::class)
    fun removeNameGeneral(dto: NameGeneralDto)
    @StateStrategyType(AddToEndStrategy::class)
    fun removeNameAstro(name: Name)
    fun favNamesEmpty()
    fun favNamesNotEmpty()

    /**
     * Not stored, so the popup never replays after recreation and is lost if no view is attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showPopUpAchievement()
}
