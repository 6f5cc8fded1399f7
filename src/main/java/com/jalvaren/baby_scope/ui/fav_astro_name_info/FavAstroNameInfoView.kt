/*
 * Contract for the favourite astro name screen; each Moxy strategy annotation decides whether a
 * call is queued for replay to views that attach later.
 */
package com.jalvaren.baby_scope.ui.fav_astro_name_info

import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface FavAstroNameInfoView : BaseMvpView {

    @AddToEndSingle
    fun showNameAddedLikePopUp()

    @Skip
    fun updateNames()

    @AddToEndSingle
    fun showName(name: Name)

    @AddToEndSingle
    fun showProperties(properties: List<PropertyDto>)
}
