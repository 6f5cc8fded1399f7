/*
 * Declares the callbacks for the favourites pager screen. AddToEndSingle keeps only the latest
 * call of each kind to replay to reattached views.
 */
package com.jalvaren.baby_scope.ui.favourites_pager

import com.jalvaren.baby_scope.BaseMvpView

import java.util.ArrayList

import moxy.viewstate.strategy.alias.AddToEndSingle

interface FavouritesPagerView : BaseMvpView
{
    @AddToEndSingle
    fun namesNotAvailable()

    @AddToEndSingle
    fun setNames(names: java.util.ArrayList<Name>)

    @AddToEndSingle
    fun setViewPager()

}
