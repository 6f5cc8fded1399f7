/*
 * Shows one subscription product, lets the user buy it through Google Play Billing and reports
 * each acknowledged purchase to the presenter. onViewCreated wires the buttons, builds the
 * BillingClient with a purchase listener and starts the connection. After a successful setup,
 * getProductDetail stores the product's SkuDetails for the buy button and its ProductDetail in
 * presenter.chosenPrice, and writes the price onto the button. UI and presenter work from Billing
 * callbacks is posted with runOnUiThread. Close, puySuccess and puySuccessSubscription all leave
 * through goToMainScreen.
 */
package com.jalvaren.baby_scope.ui.subscription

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
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.FragmentSubscriptionsBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

/**
 * Subscription offer ("fromScreen" argument), opened from a tab. Closing it goes back in the tab.
 * The subscription is bought through Google Play Billing; an acknowledged purchase is sent to the
 * server.
 */
class SubscriptionsFragment() :
    BaseMvpFragment<SubscriptionsView, SubscriptionsPresenter, FragmentSubscriptionsBinding>(R.layout.fragment_subscriptions),
    SubscriptionsView {

    /**
     * The argument lives in the Bundle, so it survives the framework recreating the fragment
     * through the no-arg constructor.
     */
    constructor(fromScreen: String) : this() {
        arguments = Bundle().apply {
            putString("fromScreen", fromScreen)
        }
    }

    /**
     * Moxy calls this factory when it first creates the presenter. component!! throws if the
     * fragment had no context at that moment.
     */
    override val presenter: SubscriptionsPresenter by moxyPresenter {
        component!!.subscriptionsPresenter
    }

    /**
     * Built once, on first use. It is null when no context is attached, and the cast throws unless
     * the parent fragment is a TabNavigationFragment.
     */
    private val component by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else {
            null
        }
    }

    private lateinit var binding: FragmentSubscriptionsBinding

    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * Empty when there is no "fromScreen" argument. It is only used in the open-screen analytics
     * event.
     */
    var fromScreenValue: String = ""

    private var billingClient: BillingClient? = null
    /**
     * Set by getProductDetail. While it is null, tapping the buy button does nothing.
     */
    private var skuDetails: SkuDetails? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSubscriptionsBinding.bind(view)
        fromScreenValue = arguments?.getString("fromScreen").orEmpty()
        YandexMetrica.reportEvent("openScreen: SubscriptionsFragment $fromScreenValue")

        binding.closeBtn.setOnClickListener {
            YandexMetrica.reportEvent("close: SubscriptionsFragment")
            goToMainScreen()
        }
        binding.fasterBtn.setOnClickListener {
            skuDetails?.let {
                billingClient?.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(it).build())
            }
        }

        // Billing calls this on every purchase update. Only an OK result with at least one
        // purchase goes on. Each purchase is then acknowledged, and only an OK acknowledgement
        // reaches the presenter.
        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                for (purchase in mutableList) {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient?.acknowledgePurchase(params) { result ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            // The acknowledgement answers asynchronously. If the fragment has lost
                            // its activity by then, the report is skipped.
                            activity?.runOnUiThread {
                                // The sku is the purchase's first one and the price comes from
                                // chosenPrice. Either can be null, for example when the product
                                // query never succeeded.
                                presenter.sendSuccessSubscriptionBillingGoogle(
                                    purchase.purchaseToken,
                                    purchase.skus.firstOrNull(),
                                    presenter.chosenPrice?.price,
                                    purchase,
                                    requireContext().packageName
                                )
                            }
                        }
                    }
                }
            }
        }.build()
        // The product query runs only after an OK setup. A disconnect is ignored, so any product
        // already loaded stays on the button.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProductDetail()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun getProductDetail() {
        // Requests exactly one subscription product id.
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(listOf("week_without_free_subscribe")).setType(BillingClient.SkuType.SUBS).build()
        billingClient?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                // Only the first returned product is used, both for buying and for the price.
                skuDetails = mutableList[0]
                // The raw product JSON is parsed so the presenter can read the price when the
                // purchase is reported.
                presenter.chosenPrice = Gson().fromJson(mutableList[0].originalJson, ProductDetail::class.java)
                activity?.runOnUiThread {
                    // The button shows the pay_subscribe text, a space, then the store's formatted
                    // price.
                    binding.fasterBtn.text = "${getString(R.string.pay_subscribe)} ${mutableList[0].price}"
                }
            }
        }
    }

    override fun updateAttempts() {}

    override fun puySuccess() {
        goToMainScreen()
    }

    override fun dismissAuthDialog() {}

    // The kassa confirmation screens are not part of this build.
    override fun start3DSecure(url: String) {}

    override fun startConfirmSPay(url: String) {}

    override fun startConfirmSBP(url: String) {}

    override fun updateGeneralFragment() {}

    /**
     * Goes back through the presenter, so closing and both success callbacks leave the same way.
     */
    override fun goToMainScreen() {
        presenter.goBack()
    }

    override fun showToastSuccessPayment() {}

    override fun puySuccessSubscription() {
        goToMainScreen()
    }

    /**
     * The cast throws unless the host activity is MainActivity.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as MainActivity).showError(e, action, ok)
    }

    companion object {
        fun newInstance(fromScreen: String) = SubscriptionsFragment(fromScreen)
    }
}
