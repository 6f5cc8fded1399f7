/*
 * Declares what the paywall screen's view must support: opening 3-D Secure, SPay and SBP
 * confirmation URLs, navigating away, announcing payment success, acknowledging Play Billing
 * purchases and updating prices. Every method declared here uses SkipStrategy, so a call made
 * while no view is attached is dropped rather than replayed. The toast, progress-bar and error
 * methods come from BaseMvpView.
 */
package com.jalvaren.baby_scope.ui.intro.paywall_intro

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.BaseMvpView

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PaywallStartView : BaseMvpView {
    /**
     * These annotations match the SkipStrategy given to the corresponding command classes in
     * PaywallStartView$$State.
     */
    @StateStrategyType(SkipStrategy::class)
    fun start3DSecure(urlFor3DSecure: String)

    @StateStrategyType(SkipStrategy::class)
    fun startConfirmSPay(urlForSPayConfirm: String)

    @StateStrategyType(SkipStrategy::class)
    fun startConfirmSBP(urlForSBPConfirm: String)

    @StateStrategyType(SkipStrategy::class)
    fun goToSubscriptionClosePaywallScreen()

    @StateStrategyType(SkipStrategy::class)
    fun showToastSuccessPayment()

    @StateStrategyType(SkipStrategy::class)
    fun goToMainScreen()

    @StateStrategyType(SkipStrategy::class)
    fun paySuccessBilling()

    @StateStrategyType(SkipStrategy::class)
    fun confirmPayBilling(acknowledgePurchaseParams: AcknowledgePurchaseParams?, currentPurchase: Purchase?)

    @StateStrategyType(SkipStrategy::class)
    fun paySuccessSubscription()

    @StateStrategyType(SkipStrategy::class)
    fun updatePrices(products: List<ProductDetails>?)
}
