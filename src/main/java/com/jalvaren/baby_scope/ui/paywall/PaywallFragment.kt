/*
 * Paywall in the input flow that lists two subscription products and buys the one the user picks.
 * After the billing client connects, getProductDetail parses both products into ProductDetail,
 * fills the adapter on the UI thread and sets the adapter's click handler. That handler stores the
 * chosen price on the presenter and launches the billing flow for the matching SkuDetails. The
 * purchase listener passes each purchase to confirmPaySubscription, which acknowledges it and
 * sends it to the presenter. The presenter then leads through puySuccessSubscription and
 * setSubscription to puySuccess, which moves on to the main screen.
 */
package com.jalvaren.baby_scope.ui.paywall

import android.os.Bundle
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.FragmentPaywallBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

/**
 * Subscription paywall of the input flow. Products come from Google Play Billing; closing goes
 * through the activity's back handling.
 */
class PaywallFragment : BaseAuthFragment<PaywallView, PaywallPresenter, FragmentPaywallBinding>(R.layout.fragment_paywall), PaywallView {

    /**
     * Assigned by Moxy's presenter binder, not by this class.
     */
    @InjectPresenter
    override lateinit var presenter: PaywallPresenter

    lateinit var binding: FragmentPaywallBinding
    /**
     * The order of pricesList follows the order the query returns; the big button always uses the
     * first entry.
     */
    private val pricesAdapter = PricesGradientAdapter("PaywallFragment")
    var billingClient: BillingClient? = null

    /**
     * Reads binding, so it is valid only after onViewCreated has bound the view.
     */
    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    companion object {
        fun newInstance() = PaywallFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaywallBinding.bind(view)
        YandexMetrica.reportEvent("openScreenEvent:  PaywallFragment")

        // Handles purchase updates. Only an OK result with a non-empty list is processed, and each
        // purchase gets its own acknowledgement parameters.
        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                for (purchase in mutableList) {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    confirmPaySubscription(params, purchase)
                }
            }
        }.build()

        with(binding) {
            closeBtn.setSafeOnClickListener {
                // Closing goes through the activity's back handling, not through the presenter.
                activity?.onBackPressed()
            }
            pricesRecycler.adapter = pricesAdapter
            fasterBtn.setSafeOnClickListener {
                // Does nothing while the list is empty or before getProductDetail has set
                // onPriceClick.
                pricesAdapter.pricesList.firstOrNull()?.let { pricesAdapter.onPriceClick?.invoke(it) }
            }
        }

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
        // Both subscription ids are queried in one request.
        val list = listOf("week_without_free_subscribe", "without_free_subscribe_content")
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(list).setType(BillingClient.SkuType.SUBS).build()
        billingClient?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                val gson = Gson()
                // Each product's raw JSON is parsed into a ProductDetail for the adapter.
                val prices = mutableList.map { gson.fromJson(it.originalJson, ProductDetail::class.java) }
                // The adapter is updated on the main thread, while the click handler below is
                // assigned directly in the callback.
                activity?.runOnUiThread { updatePrices(prices) }
                // The handler captures the SkuDetails list and matches it by productId against
                // sku. If nothing matches, chosenPrice is still set but no flow starts.
                pricesAdapter.onPriceClick = { price ->
                    presenter.chosenPrice = price
                    mutableList.firstOrNull { it.sku == price.productId }?.let {
                        billingClient?.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(it).build())
                    }
                }
            }
        }
    }

    /**
     * Returns if either argument is null. After an OK acknowledgement, it sends the token, the
     * first SKU (null if there is none), the chosen price and the package name.
     */
    override fun confirmPaySubscription(productPrice: AcknowledgePurchaseParams?, purchase: Purchase?) {
        if (productPrice == null || purchase == null) return
        billingClient?.acknowledgePurchase(productPrice) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                presenter.sendSuccessSubscriptionBilling(
                    purchase.purchaseToken,
                    purchase.skus.firstOrNull(),
                    presenter.chosenPrice?.price,
                    purchase,
                    requireContext().packageName
                )
            }
        }
    }

    /**
     * Replaces the list contents. A null list gives an empty adapter, and entries that are not
     * ProductDetail are dropped.
     */
    override fun updatePrices(prices: List<*>?) {
        pricesAdapter.pricesList.clear()
        pricesAdapter.pricesList.addAll(prices.orEmpty().filterIsInstance<ProductDetail>())
        pricesAdapter.notifyDataSetChanged()
    }

    override fun puySuccess() {
        goToMainScreen()
    }

    /**
     * The presenter registers the subscription and then moves on through puySuccess.
     */
    override fun puySuccessSubscription() {
        presenter.setSubscription()
    }

    /**
     * Does nothing unless the host is an InputDataNewActivity.
     */
    override fun goToMainScreen() {
        (activity as? InputDataNewActivity)?.goToMainScreen(true)
    }

    // The kassa confirmation screens are not part of this build.
    override fun start3DSecure(url: String) {}

    override fun startConfirmSBP(url: String) {}

    override fun startConfirmSPay(url: String) {}

    override fun showToastSuccessPayment() {
        showToast(getString(R.string.success_buy))
    }

    override fun getAttempts() {}

    /**
     * Opens the activity's close-paywall subscription screen in place of a dialog.
     */
    override fun showDialog() {
        (activity as? InputDataNewActivity)?.goToSubscriptionClosePaywallScreen()
    }

    override fun showSurveyDialog() {}

    override fun showVkDialog() {}

    override fun showBonusDialog() {}

    override fun showErrorPromoDialog() {}

    /**
     * Errors go to the host activity; with another host, nothing is shown.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as? InputDataNewActivity)?.showError(e, action, ok)
    }
}
