/*
 * Offers one subscription product through Google Play Billing and reports each acknowledged
 * purchase through presenter.sendSuccessSubscriptionBilling. onViewCreated wires the buttons,
 * builds the BillingClient with a purchase listener and starts the connection. An OK setup
 * triggers getProductDetail, which fills skuDetails for the buy button and presenter.chosenPrice
 * for the later report. The presenter's callbacks then drive the exit: puySuccessBilling asks for
 * the subscription status, and puySuccessSubscription calls goToMainScreen.
 */
package com.jalvaren.baby_scope.ui.subscription_intro

import android.os.Bundle
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.FragmentSubscriptionsIntroBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

/**
 * Subscriptions offer shown when the start paywall is closed ("fromScreen", "chosenScreen"
 * arguments): the content subscription from Google Play Billing; an acknowledged purchase is sent
 * to the server. Closing it goes on to MainActivity.
 */
class SubscriptionsIntroFragment :
    BaseAuthFragment<SubscriptionsIntroView, SubscriptionsIntroPresenter, FragmentSubscriptionsIntroBinding>(R.layout.fragment_subscriptions_intro),
    SubscriptionsIntroView {

    /**
     * Moxy fills this through SubscriptionsIntroFragment$$PresentersBinder. Because it is
     * lateinit, reading it before binding throws.
     */
    @InjectPresenter
    override lateinit var presenter: SubscriptionsIntroPresenter

    private lateinit var binding: FragmentSubscriptionsIntroBinding
    private var billingClient: BillingClient? = null
    private var skuDetails: SkuDetails? = null

    /**
     * Reads binding, so it must not be used before onViewCreated assigns it.
     */
    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSubscriptionsIntroBinding.bind(view)
        // With no "fromScreen" argument, the event text ends in "null".
        YandexMetrica.reportEvent("openScreen: SubscriptionsIntroFragment ${arguments?.getString("fromScreen")}")

        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("close: SubscriptionsIntroFragment")
            goToMainScreen()
        }
        binding.fasterBtn.setSafeOnClickListener {
            // skuDetails stays null until the product query succeeds, so earlier taps launch
            // nothing.
            skuDetails?.let {
                billingClient?.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(it).build())
            }
        }

        // Only an OK update with purchases goes on. Each purchase is acknowledged, and only an OK
        // acknowledgement is reported.
        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                for (purchase in mutableList) {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient?.acknowledgePurchase(params) { result ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Skipped if the fragment has no activity when the acknowledgement
                            // answers.
                            activity?.runOnUiThread {
                                // A missing price or sku becomes an empty string. Note that price
                                // comes before sku in this call.
                                presenter.sendSuccessSubscriptionBilling(
                                    purchase.purchaseToken,
                                    presenter.chosenPrice?.price.orEmpty(),
                                    purchase.skus.firstOrNull().orEmpty(),
                                    purchase,
                                    requireContext().packageName
                                )
                            }
                        }
                    }
                }
            }
        }.build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The product query waits for an OK setup. A disconnect is ignored.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) getProductDetail()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /** The content subscription that the presenter knows, from Google Play Billing, on the buy button. */
    private fun getProductDetail() {
        // Asks for exactly one subscription product id.
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(listOf("without_free_subscribe_content")).setType(BillingClient.SkuType.SUBS).build()
        billingClient?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                // Only the first returned product is used.
                skuDetails = mutableList[0]
                // Parsed from the raw JSON so the report can carry the price.
                presenter.chosenPrice = Gson().fromJson(mutableList[0].originalJson, ProductDetail::class.java)
                activity?.runOnUiThread {
                    // Button text is pay_subscribe, a space, then the store's formatted price.
                    binding.fasterBtn.text = "${getString(R.string.pay_subscribe)} ${mutableList[0].price}"
                }
            }
        }
    }

    // The kassa confirmation screens are not part of this build.
    override fun start3DSecure(url: String) {}

    override fun startConfirmSPay(url: String) {}

    override fun startConfirmSBP(url: String) {}

    override fun updatePrices(prices: List<*>?) {}

    /**
     * Does not leave the screen. It asks the presenter for the subscription status instead.
     */
    override fun puySuccessBilling() {
        presenter.getSubscriptionStatus()
    }

    override fun puySuccessSubscription() {
        goToMainScreen()
    }

    /**
     * When the host is not an AuthActivity, nothing happens.
     */
    override fun goToMainScreen() {
        (activity as? AuthActivity)?.goToMainScreen()
    }

    override fun showToastSuccessPayment() {}

    /**
     * With another host activity, the error is not shown.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as? AuthActivity)?.showError(e, action, ok)
    }
}
