/*
 * After a purchase acknowledgement, this forwards the purchase token, order ID, first SKU, the
 * purchase object and its package name to the presenter. It does so only when the response code is
 * 0 (OK) and silently ignores every other result.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class PurchaseAcknowledgeListener(
    private val fragment: NamesFragment,
    private val purchase: Purchase
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            fragment.presenter.sendSuccessSubscriptionBilling(
                purchase.purchaseToken,
                purchase.orderId,
                purchase.skus[0],
                purchase,
                purchase.packageName
            )
        }
    }
}
