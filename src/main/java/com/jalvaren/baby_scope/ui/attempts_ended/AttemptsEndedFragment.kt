/*
 * Offers three one-time attempt packs through Google Play Billing. onViewCreated builds the
 * BillingClient and connects; when setup succeeds, getProductDetail queries the products, fills
 * the price list and wires clicks to the purchase flow. Completed purchases come back through the
 * client's listener and are consumed in confirmPay. They are then reported to the presenter
 * together with the price the user tapped, which the presenter holds between the click and the
 * consume.
 */
package com.jalvaren.baby_scope.ui.attempts_ended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.FragmentAttemptsEndedBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.timer_attempts_ended.PricesShimmerRecyclerAdapter
import moxy.ktx.moxyPresenter

/**
 * Shown when the day's astro-name attempts are used up. fromScreen names the screen it was
 * opened from.
 */
class AttemptsEndedFragment : BaseMvpFragment<AttemptsEndedView, AttemptsEndedPresenter, FragmentAttemptsEndedBinding>(
    R.layout.fragment_attempts_ended), AttemptsEndedView {

    /**
     * Null while the fragment has no context; the parent must be the tab's TabNavigationFragment.
     */
    val component: ContentComponent? by lazy {
        // The lazy value is fixed on first read, so reading it before the fragment is attached
        // leaves it null for good.
        if (context != null) {
            // Builds on the parent's flow component; a parent that is not TabNavigationFragment
            // throws ClassCastException.
            DaggerContentComponent.builder().flowComponent(
                ((parentFragment as TabNavigationFragment).component)
            ).contentModule(ContentModule(this, requireContext()))
                .build()
        } else null
    }

    /**
     * The component must be non-null when Moxy first asks for the presenter, or the !! throws.
     */
    override val presenter by moxyPresenter { component!!.attemptsEndedPresenter }

    lateinit var binding: FragmentAttemptsEndedBinding

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    /**
     * Stays empty when the fragment was made without a fromScreen argument.
     */
    var fromScreenValue: String = ""

    private lateinit var pricesAdapter: PricesShimmerRecyclerAdapter
    /**
     * Null until onViewCreated; every billing call goes through ?. and does nothing before then.
     */
    private var billingClient: BillingClient? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAttemptsEndedBinding.bind(view)
        fromScreenValue = arguments?.getString("fromScreen").orEmpty()
        binding.closeBtn.setOnClickListener { onBackPressed() }
        pricesAdapter = PricesShimmerRecyclerAdapter(LayoutInflater.from(requireContext()))
        binding.pricesRecycler.adapter = pricesAdapter

        // The attempt packs come from Google Play Billing; a consumed purchase is sent to the server.
        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                // Each purchase in the update is consumed separately; a non-OK result or an empty
                // list is ignored.
                for (purchase in mutableList) {
                    confirmPay(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), purchase)
                }
            }
        }.build()
        // The connection is asynchronous. Products are queried only after an OK setup, and a
        // disconnect is not retried.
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
        // These three product ids are requested as one-time in-app products; the list shown is
        // whatever details come back for them.
        val list = listOf("one_attempt", "three_attempt", "five_attempts")
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(list).setType(BillingClient.SkuType.INAPP).build()
        billingClient?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                val gson = Gson()
                // Each SkuDetails' raw JSON is parsed into a ProductDetail with Gson, keeping the
                // order of the reply.
                val prices = mutableList.map { gson.fromJson(it.originalJson, ProductDetail::class.java) }
                // The adapter's list is replaced and redrawn on the UI thread.
                activity?.runOnUiThread {
                    pricesAdapter.pricesList.clear()
                    pricesAdapter.pricesList.addAll(prices)
                    pricesAdapter.notifyDataSetChanged()
                }
                // Until a query succeeds, no click handler is set here.
                pricesAdapter.onPriceClick = { price ->
                    presenter.chosenPrice = price
                    mutableList.firstOrNull { it.sku == price.productId }?.let {
                        // A tapped price with productId three_attempt launches the flow for the
                        // SkuDetails whose sku is three_attempt; with no match, nothing is
                        // launched.
                        billingClient?.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(it).build())
                    }
                }
            }
        }
    }

    override fun getAttempts() {
    }

    override fun updatePrices(prices: List<Price>) {
    }

    override fun showToastSuccessPayment() {
    }

    /**
     * Consuming lets the same pack be bought again. On an OK result, the presenter is called on
     * the UI thread with the purchase's first sku (null if it has none), the tapped price or an
     * empty string if none was stored, the token and the order id.
     */
    override fun confirmPay(params: ConsumeParams, purchase: Purchase) {
        billingClient?.consumeAsync(params) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                activity?.runOnUiThread {
                    presenter.createPaymenBiiling(purchase.skus.firstOrNull(), presenter.chosenPrice?.price.orEmpty(), purchase.purchaseToken, purchase.orderId)
                }
            }
        }
    }

    override fun start3DSecure(html: String) {
    }

    override fun startConfirmSBP(link: String) {
    }

    override fun startConfirmSPay(url: String) {
    }

    /**
     * Both success callbacks leave the screen through onBackPressed.
     */
    override fun puySuccess() {
        onBackPressed()
    }

    override fun paymentSuccess(value: String) {
        onBackPressed()
    }

    /**
     * Errors are shown by the host, which must be MainActivity or the cast throws.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as MainActivity).showError(e, action, ok)
    }

    companion object {
        /**
         * fromScreen travels in the arguments Bundle, which the fragment manager restores after
         * recreation, and is read back in onViewCreated.
         */
        fun newInstance(fromScreen: String) = AttemptsEndedFragment().apply {
            arguments = Bundle().apply {
                putString("fromScreen", fromScreen)
            }
        }
    }
}
