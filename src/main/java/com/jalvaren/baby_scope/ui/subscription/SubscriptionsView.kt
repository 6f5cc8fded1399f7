package com.jalvaren.baby_scope.ui.subscription

import com.jalvaren.baby_scope.BaseMvpView

/**
 * View contract for the subscription screen: on top of the base view methods, the presenter calls
 * these to refresh attempts, report payment success, open confirmation URLs and navigate.
 */
interface SubscriptionsView : BaseMvpView {
    fun updateAttempts()
    fun puySuccess()
    fun dismissAuthDialog()
    fun start3DSecure(url: String)
    fun startConfirmSPay(url: String)
    fun startConfirmSBP(url: String)
    fun updateGeneralFragment()
    fun goToMainScreen()
    fun showToastSuccessPayment()
    fun puySuccessSubscription()
}
