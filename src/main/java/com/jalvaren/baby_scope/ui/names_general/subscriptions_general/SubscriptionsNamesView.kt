/*
 * Declares the calls the subscriptions presenter makes on its screen, on top of BaseMvpView. The
 * success, navigation and payment confirmation calls use SkipStrategy, so they reach only the
 * views attached at the moment of the call.
 */
package com.jalvaren.baby_scope.ui.names_general.subscriptions_general

import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SubscriptionsNamesView : BaseMvpView {
    @StateStrategyType(value = SkipStrategy::class)
    fun puySuccessBilling()

    @StateStrategyType(value = SkipStrategy::class)
    fun puySuccessSubscription()

    @StateStrategyType(value = SkipStrategy::class)
    fun goToMainScreen()

    @StateStrategyType(value = SkipStrategy::class)
    fun start3DSecure(url: String)

    @StateStrategyType(value = SkipStrategy::class)
    fun startConfirmSBP(url: String)

    @StateStrategyType(value = SkipStrategy::class)
    fun startConfirmSPay(url: String)

    /**
     * Under AddToEndSingleStrategy the latest call is kept and replayed to a view that attaches
     * later.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showToastSuccessPayment()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updatePrices(prices: List<*>?)
}
