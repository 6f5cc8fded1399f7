/*
 * Declares the commands the destiny paywall presenter can send to its screen, on top of
 * BaseMvpView. Each method's StateStrategyType annotation says whether Moxy keeps the call for
 * views that attach later. Prices, the success toast, attempts and gender text are kept; payment
 * confirmations, navigation and redirect urls are delivered only once.
 */
package com.jalvaren.baby_scope.ui.paywall_destiny

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.google.ProductDetail

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PaywallDestinyView : BaseMvpView {

    /**
     * AddToEndSingleStrategy keeps only the newest call of this method in the queue, so a
     * reattached view sees just the latest prices.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePrices(prices: List<ProductDetail>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showToastSuccessPayment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun getAttempts()

    /**
     * SkipStrategy drops the call for a view that is not attached, so it must be present when the
     * purchase confirms.
     */
    @StateStrategyType(SkipStrategy::class)
    fun confirmPay(consumeParams: ConsumeParams?, purchase: Purchase?)

    @StateStrategyType(SkipStrategy::class)
    fun puySuccess()

    @StateStrategyType(SkipStrategy::class)
    fun goToMainScreen()

    @StateStrategyType(SkipStrategy::class)
    fun showErrorPromoDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initTextGender(gender : String)

    @StateStrategyType(SkipStrategy::class)
    fun showNameDescriptionFromDestiny()

    @StateStrategyType(SkipStrategy::class)
    fun start3DSecure(url: String)

    @StateStrategyType(SkipStrategy::class)
    fun startConfirmSPay(url: String)

    @StateStrategyType(SkipStrategy::class)
    fun startConfirmSBP(url: String)

}
