/*
 * Contract for the attempts-ended view, adding to the base view calls for price list updates,
 * purchase consumption confirmation, payment flows started from a data string, hour and birth-date
 * display, getAttempts and closing.
 */
package com.jalvaren.baby_scope.ui.timer_attempts_ended

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.google.ProductDetail

import java.util.Date

interface TimerAttemptsEndedView : BaseMvpView {
    fun updatePrices(prices: MutableList<ProductDetail>?)
    fun confirmPay(params: ConsumeParams?, purchase: Purchase?)
    fun showToastSuccessPayment()
    abstract fun getAttempts()
    fun printDifferenceDateForHours(hours: Long)
    fun showParentsBirthDates(currentDate: Date?, parentBirthDate: Date?)
    fun puySuccess()
    fun startConfirmSPay(data: String)
    fun start3DSecure(data: String)
    fun startConfirmSBP(data: String)
    fun finishTimerAttempts()
}
