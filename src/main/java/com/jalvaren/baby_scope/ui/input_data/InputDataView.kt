/*
 * Adds two screen commands to BaseMvpView, each tagged with the Moxy strategy that governs its
 * replay.
 */
package com.jalvaren.baby_scope.ui.input_data

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface InputDataView : BaseMvpView {

    @AddToEndSingle
    fun showFakeLoaderScreen()

    @Skip
    fun showNameDescription()

}
