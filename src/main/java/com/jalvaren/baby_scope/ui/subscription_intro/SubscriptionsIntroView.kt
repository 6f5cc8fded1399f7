/*
 * Declares the commands a presenter can send to this screen; SkipStrategy commands reach only
 * views attached at call time, while AddToEndSingleStrategy commands are stored and replayed to
 * views that attach later.
 */
package com.jalvaren.baby_scope.ui.subscription_intro

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SubscriptionsIntroView : BaseMvpView {
    @StateStrategyType(value = SkipStrategy::class)
    fun start3DSecure(url: String)

    @StateStrategyType(value = SkipStrategy::class)
    fun startConfirmSPay(url: String)

    @StateStrategyType(value = SkipStrategy::class)
    fun startConfirmSBP(url: String)

    /**
     * Only the latest updatePrices call is kept for replay, so a recreated view is sent the
     * current list.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updatePrices(prices: List<*>?)

    @StateStrategyType(value = SkipStrategy::class)
    fun puySuccessBilling()

    @StateStrategyType(value = SkipStrategy::class)
    fun puySuccessSubscription()

    @StateStrategyType(value = SkipStrategy::class)
    fun goToMainScreen()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showToastSuccessPayment()

}
