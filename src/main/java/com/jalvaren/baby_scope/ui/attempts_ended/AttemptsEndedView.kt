/*
 * Declares what the attempts-ended screen can be told to do: load attempts, show prices, and drive
 * purchase confirmation and payment results. The annotations pick the Moxy strategy. Price and
 * success-toast updates are kept for replay to views attached later, while confirmation and
 * payment steps reach only the views attached at the time of the call.
 */
package com.jalvaren.baby_scope.ui.attempts_ended

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AttemptsEndedView : BaseMvpView {

  fun getAttempts()

  @StateStrategyType(value = AddToEndSingleStrategy::class)
  fun updatePrices(prices: List<Price>)

  @StateStrategyType(value = AddToEndSingleStrategy::class)
  fun showToastSuccessPayment()

  @StateStrategyType(value = SkipStrategy::class)
  fun confirmPay(params: ConsumeParams, purchase: Purchase)

  @StateStrategyType(value = SkipStrategy::class)
  fun start3DSecure(html: String)

  @StateStrategyType(value = SkipStrategy::class)
  fun startConfirmSBP(link: String)

  @StateStrategyType(value = SkipStrategy::class)
  fun startConfirmSPay(url: String)

  @StateStrategyType(value = SkipStrategy::class)
  fun puySuccess()

  @StateStrategyType(value = SkipStrategy::class)
  fun paymentSuccess(value: String)
}
