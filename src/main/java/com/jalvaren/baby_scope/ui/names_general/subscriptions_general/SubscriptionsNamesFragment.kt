/*
 * Shows an offer for one subscription product and buys it through Google Play Billing.
 * onViewCreated builds the billing client, connects it and, once setup succeeds, loads the
 * product, stores its SkuDetails and parsed ProductDetail, and puts the price on the pay button. A
 * tap on that button starts the billing flow. Each completed purchase is acknowledged and then
 * handed to the presenter together with the stored price. The presenter's callbacks go from
 * puySuccessBilling to setSubscription, and then from puySuccessSubscription to going back in the
 * tab.
 */
package com.jalvaren.baby_scope.ui.names_general.subscriptions_general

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
import com.jalvaren.baby_scope.databinding.FragmentSubscriptionsGeneralNamesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

/**
 * Names subscription offer ("fromScreen", "chosenScreen" arguments), opened from the names tab
 * (rewind, attempts). Closing it goes back in the tab. The subscription is bought through Google Play
 * Billing; an acknowledged purchase is sent to the server.
 */
class SubscriptionsNamesFragment :
    BaseMvpFragment<SubscriptionsNamesView, SubscriptionsNamesPresenter, FragmentSubscriptionsGeneralNamesBinding>(R.layout.fragment_subscriptions_general_names),
    SubscriptionsNamesView {

    /**
     * The presenter is built from the Dagger component, so the fragment must be attached when Moxy
     * first asks for it, or component is null here.
     */
    override val presenter: SubscriptionsNamesPresenter by moxyPresenter {
        component!!.subscriptionGeneralPresenter
    }

    /**
     * Built once on first access and then cached. The parent fragment must be a
     * TabNavigationFragment, because its component is the flow component this one is built on.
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

    private lateinit var binding: FragmentSubscriptionsGeneralNamesBinding

    /**
     * This screen has no progress bar, so the base class receives null.
     */
    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * Created in onViewCreated and used by the pay button, the purchase listener and
     * getProductDetail.
     */
    var billingClientSubscription: BillingClient? = null
    /**
     * Set only by getProductDetail; while it is null, the pay button does nothing.
     */
    private var skuDetails: SkuDetails? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSubscriptionsGeneralNamesBinding.bind(view)
        // The fromScreen argument is appended to the event name; if it is missing, the text "null"
        // is appended.
        YandexMetrica.reportEvent("openScreen: SubscriptionsNamesFragment ${arguments?.getString("fromScreen")}")

        binding.closeBtn.setOnClickListener {
            YandexMetrica.reportEvent("close: SubscriptionsNamesFragment")
            goToMainScreen()
        }
        binding.fasterBtn.setOnClickListener {
            // Taps made before product details arrive are ignored, because skuDetails is still
            // null.
            skuDetails?.let {
                billingClientSubscription?.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(it).build())
            }
        }

        // Called with purchase updates. Only an OK result with a non-empty list is processed, and
        // each purchase is acknowledged on its own.
        billingClientSubscription = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                for (purchase in mutableList) {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClientSubscription?.acknowledgePurchase(params) { result ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            // The SKU falls back to an empty string if the purchase lists none,
                            // and the price falls back to an empty string if getProductDetail
                            // never set chosenPrice.
                            presenter.sendSuccessSubscriptionBilling(
                                purchase.purchaseToken,
                                purchase.skus.firstOrNull().orEmpty(),
                                presenter.chosenPrice?.price.orEmpty(),
                                purchase,
                                requireContext().packageName
                            )
                        }
                    }
                }
            }
        }.build()
        // Connecting is asynchronous, so the product is queried only after setup reports OK.
        billingClientSubscription?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProductDetail()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun getProductDetail() {
        // Queries a single subscription product (type SUBS) by its id.
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(listOf("week_without_free_subscribe")).setType(BillingClient.SkuType.SUBS).build()
        billingClientSubscription?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                // Only the first returned product is used.
                skuDetails = mutableList[0]
                // The raw product JSON is parsed into ProductDetail and kept on the presenter, so
                // the purchase callback can send its price.
                presenter.chosenPrice = Gson().fromJson(mutableList[0].originalJson, ProductDetail::class.java)
                // The button label is the pay_subscribe string, a space, and the store's formatted
                // price string.
                binding.fasterBtn.text = "${getString(R.string.pay_subscribe)} ${mutableList[0].price}"
            }
        }
    }

    // The kassa confirmation screens are not part of this build.
    override fun start3DSecure(url: String) {}

    override fun startConfirmSPay(url: String) {}

    override fun startConfirmSBP(url: String) {}

    /**
     * The price appears only on the pay button, so the list update is ignored.
     */
    override fun updatePrices(prices: List<*>?) {}

    /**
     * After a billing success the presenter registers the subscription, and puySuccessSubscription
     * follows.
     */
    override fun puySuccessBilling() {
        presenter.setSubscription()
    }

    override fun puySuccessSubscription() {
        goToMainScreen()
    }

    /**
     * Navigation is left to the presenter, which goes back within the tab.
     */
    override fun goToMainScreen() {
        presenter.goBack()
    }

    override fun showToastSuccessPayment() {}

    /**
     * Errors are shown by the host activity, which must be a MainActivity.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as MainActivity).showError(e, action, ok)
    }
}
