/*
 * Adds main-screen commands to BaseMvpView; each uses SkipStrategy, so a call made while no view
 * is attached is dropped, not replayed.
 */
package com.jalvaren.baby_scope.ui.main

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface IMainView: BaseMvpView {
    @StateStrategyType(SkipStrategy::class)
    fun hideAuthDialog()

    @StateStrategyType(SkipStrategy::class)
    fun rewindName()

    @StateStrategyType(SkipStrategy::class)
    fun showRatingDialog()

    @StateStrategyType(SkipStrategy::class)
    fun updateSwipeNames()
}
