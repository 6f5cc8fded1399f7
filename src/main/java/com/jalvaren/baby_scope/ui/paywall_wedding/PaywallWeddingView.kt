/*
 * Lists the commands the wedding paywall presenter can send to its screen. PaywallWeddingViewState
 * implements each one so Moxy can forward, queue or drop it.
 */
package com.jalvaren.baby_scope.ui.paywall_wedding

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.BaseMvpView
import com.jalvaren.baby_scope.data.google.ProductDetail

interface PaywallWeddingView : BaseMvpView {
    fun updatePrices(products: List<ProductDetail>?)
    fun showToastSuccessPayment()
    fun confirmPay(params: ConsumeParams?, purchase: Purchase?)
    fun start3DSecure(url: String)
    fun showErrorPromoDialog()
    fun goToMainScreen()
    fun puySuccess()
    fun initText()
    fun startConfirmSPay(token:String)
    fun showDateWeddingScreen()

}
