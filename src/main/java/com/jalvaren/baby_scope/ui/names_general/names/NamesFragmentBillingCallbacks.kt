/*
 * Handles three kinds of outcome for NamesFragment: a permission result, Play Billing purchase
 * updates and a task failure. Each callback reads or writes the fragment's own state, such as
 * music, currentToken and billingClientSubscription, at the moment it runs.
 */
package com.jalvaren.baby_scope.ui.names_general.names

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.tasks.OnFailureListener
import com.jalvaren.baby_scope.data.domain.Music
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica

class NamesFragmentBillingCallbacks(
    private val fragment: NamesFragment
) : ActivityResultCallback<Boolean>, PurchasesUpdatedListener, OnFailureListener {

    /**
     * Both outcomes of the permission request lead to the same call, which binds the service with
     * a one-item list holding the fragment's current music. If the fragment is not attached to a
     * MainActivity, the method returns without binding.
     */
    override fun onActivityResult(isGranted: Boolean) {
        val music = fragment.music
        val activity: MainActivity
        val listFavorite: ArrayList<Music>
        if (isGranted) {
            activity = fragment.activity as? MainActivity ?: return
            listFavorite = arrayListOf(music)
        } else {
            activity = fragment.activity as? MainActivity ?: return
            listFavorite = arrayListOf(music)
        }
        activity.doBindService(listFavorite)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        // Only an OK response with a non-null list is handled. Any other response code, or a null
        // list, is ignored.
        when {
            (billingResult.responseCode == BillingClient.BillingResponseCode.OK) && list != null -> {
                for (purchase in list) {
                    // currentToken holds the last purchase token processed, and a match ends the
                    // whole method. For example, if list [A] arrives while currentToken is already
                    // A, nothing after this check runs, so A is not acknowledged a second time
                    // here.
                    if (fragment.currentToken == purchase.purchaseToken) {
                        fragment.currentToken = purchase.purchaseToken
                        return
                    }
                    fragment.currentToken = purchase.purchaseToken

                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED)
                        // Only purchased, unacknowledged items are acknowledged, and
                        // PurchaseAcknowledgeListener handles the result. When
                        // billingClientSubscription is null the call is skipped.
                        if (!purchase.isAcknowledged) {
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                            fragment.billingClientSubscription?.acknowledgePurchase(
                                acknowledgePurchaseParams, PurchaseAcknowledgeListener(
                                    fragment, purchase
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * Logs an analytics event and shows a short toast. The exception itself is not inspected.
     */
    override fun onFailure(e: Exception) {
        YandexMetrica.reportEvent("askForReview failure")
        Toast.makeText(
            fragment.context,
            "Произошла ошибка", Toast.LENGTH_SHORT
        ).show()
    }
}
