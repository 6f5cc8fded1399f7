/*
 * Declares the calls the paywall presenter can make on its screen: purchase and subscription
 * success, payment confirmation pages, prices and several dialogs. Every method here is annotated
 * with SkipStrategy. A call therefore reaches only the views attached at that moment, and none is
 * replayed after the screen is recreated.
 */
package com.jalvaren.baby_scope.ui.paywall

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PaywallView : BaseMvpView {
    @StateStrategyType(value = SkipStrategy::class)
    fun puySuccess()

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

    @StateStrategyType(value = SkipStrategy::class)
    fun showToastSuccessPayment()

    @StateStrategyType(value = SkipStrategy::class)
    fun updatePrices(prices: List<*>?)

    /**
     * Both parameters are nullable Play Billing types, so an implementation has to cope with a
     * call that carries no purchase.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun confirmPaySubscription(
            productPrice: AcknowledgePurchaseParams?,
            purchase: Purchase?
    )

    /**
     * Even this request to the view follows SkipStrategy, so it is dropped if no view is attached.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun getAttempts()

    @StateStrategyType(value = SkipStrategy::class)
    fun showDialog()

    @StateStrategyType(value = SkipStrategy::class)
    fun showSurveyDialog()

    @StateStrategyType(value = SkipStrategy::class)
    fun showVkDialog()

    @StateStrategyType(value = SkipStrategy::class)
    fun showBonusDialog()

    @StateStrategyType(value = SkipStrategy::class)
    fun showErrorPromoDialog()
}
