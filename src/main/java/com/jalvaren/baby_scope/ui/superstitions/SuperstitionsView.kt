/*
 * Declares the superstition-screen calls the presenter makes; the annotations set whether Moxy
 * replays each call to newly attached views.
 */
package com.jalvaren.baby_scope.ui.superstitions

import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.domain.Superstition
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface SuperstitionsView : BaseMvpView {

    @AddToEndSingle
    fun showSuperstitions(superstitions: List<Superstition>)

    @Skip
    fun showPrediction(name: String)
}
