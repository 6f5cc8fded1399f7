/*
 * Defines the screen contract the presenter drives, adding the like popup and the mixed favourites
 * refresh to BaseMvpView. @StateStrategyType makes AddToEndSingle the default for these methods,
 * while FavGeneralNameInfoView$$State sets a strategy on each command itself.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_general_name_info

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The members FavGeneralNameInfoFragment overrides besides BaseMvpView's.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface FavGeneralNameInfoView : BaseMvpView {

    fun showNameAddedLikePopUp()

    fun updateFavMixNames()
}
