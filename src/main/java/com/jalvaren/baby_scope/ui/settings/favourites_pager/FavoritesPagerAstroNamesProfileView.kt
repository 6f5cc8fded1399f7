/*
 * Declares the calls the presenter makes on the astro-names pager screen; under
 * AddToEndSingleStrategy, Moxy keeps only the latest call of each command to replay when a view
 * attaches.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FavoritesPagerAstroNamesProfileView : BaseMvpView {
    fun setViewPager()
    fun setNames(data: ArrayList<Name>)

    fun namesNotAvailable()
}
