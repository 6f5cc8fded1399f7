/*
 * Declares the paywall screen's view commands with Moxy strategies: AddToEndSingle calls (prices,
 * text, success toast) are kept so a re-attached view gets the latest one again, while Skip calls
 * (payment steps, navigation, dialogs) reach only views attached at call time.
 */
package com.jalvaren.baby_scope.ui.compatibility_paywall

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.jalvaren.baby_scope.BaseMvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface CompabilityPaywallView : BaseMvpView {

	@AddToEndSingle
	fun updatePrices(skuDetailsList: MutableList<SkuDetails>?)

	@Skip
	fun start3DSecure(newPaymentUrl2: String)

	@Skip
    fun puySuccess()

	@Skip
	fun confirmPay(params: ConsumeParams?, purchase: Purchase?)

	@Skip
	fun showCompabilityScreen()

	@AddToEndSingle
	fun initText()

    @AddToEndSingle
	fun showToastSuccessPayment()

	@Skip
	fun showErrorPromoDialog()

	@Skip
	fun startConfirmSPay(pareq: String)

	@Skip
	fun goToMainScreen()
}
