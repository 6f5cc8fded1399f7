/*
 * Runs the onboarding paywall: it lists content subscriptions from Google Play Billing and buys
 * the one the user taps. onViewCreated builds the price adapter and a BillingClient. Once the
 * connection reports OK, getProductDetail queries three fixed product ids, fills the adapter and
 * points its click handler at launchBillingFlow. Purchase updates arrive in the client's listener,
 * and confirmPayBilling acknowledges each one before handing its token, price and SKU to the
 * presenter. The presenter answers through the view methods below, which navigate with
 * AuthActivity's router. presenter.chosenPrice is the state shared between the price click and the
 * acknowledgement.
 */
package com.jalvaren.baby_scope.ui.intro.paywall_intro

import android.os.Bundle
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.FragmentPaywallStartBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.init_info.congratulation_subs.CongratulationIntroFragment
import com.jalvaren.baby_scope.ui.paywall.PricesGradientAdapter
import com.yandex.metrica.YandexMetrica
import de.adorsys.android.securestoragelibrary.SecurePreferences
import moxy.presenter.InjectPresenter

/**
 * Paywall of the AuthActivity onboarding. Closing it (button or back) leads on to the
 * subscriptions screen, or to MainActivity once that screen was shown.
 */
class PaywallStartFragment :
    BaseAuthFragment<PaywallStartView, PaywallStartPresenter, FragmentPaywallStartBinding>(R.layout.fragment_paywall_start),
    PaywallStartView {

    /**
     * PaywallStartFragment$$PresentersBinder.bind assigns this field with the presenter Moxy
     * created or kept.
     */
    @InjectPresenter
    override lateinit var presenter: PaywallStartPresenter

    /**
     * Assigned in onViewCreated, and progressBarBinding reads it, so the progress bar can only be
     * reached after the view is bound.
     */
    lateinit var binding: FragmentPaywallStartBinding
    lateinit var pricesAdapter: PricesGradientAdapter
    /**
     * Stays null until onViewCreated builds it, which is why every use goes through a safe call.
     */
    private var billingClient: BillingClient? = null

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaywallStartBinding.bind(view)
        YandexMetrica.reportEvent("openScreen: PaywallFragmentStart")

        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("close: PaywallFragmentStart")
            // The call goes through the presenter's view state, so Moxy hands it to the attached
            // view, which is this fragment.
            presenter.viewState?.goToSubscriptionClosePaywallScreen()
            // This flag is cleared only after the close-paywall screen is requested.
            SecurePreferences.setValue(presenter.sharedPreferences.context, "isShowInstagramDialog", false)
        }

        // The prices take the look of the paywall that the backend names for this user.
        pricesAdapter = PricesGradientAdapter((activity as? AuthActivity)?.presenter?.screenName?.paywallName.orEmpty())
        binding.pricesRecycler.adapter = pricesAdapter
        // The Play Billing library requires enablePendingPurchases before build. In the purchases
        // listener, a non-OK code or a null or empty list is ignored, so a cancelled flow does
        // nothing here.
        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                for (purchase in mutableList) {
                    // Each purchase in the update gets its own acknowledge parameters built from
                    // its token.
                    confirmPayBilling(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), purchase)
                }
            }
        }.build()
        // The connection is asynchronous, and prices are requested only after setup reports OK. If
        // setup fails, the adapter keeps its empty list.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) getProductDetail()
            }

            // A disconnect is ignored, and nothing here starts the connection again.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /** The content subscriptions that the presenter knows, from Google Play Billing. */
    private fun getProductDetail() {
        // Play leaves out of the result any of these ids it does not know, so the adapter shows
        // only the ones found.
        val list = listOf("1_months_content", "3_months_content", "9_months_content")
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(list).setType(BillingClient.SkuType.SUBS).build()
        billingClient?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                val gson = Gson()
                // Each SkuDetails' raw JSON is parsed with Gson into a ProductDetail, so the
                // adapter rows follow the order Play returns.
                val prices = mutableList.map { gson.fromJson(it.originalJson, ProductDetail::class.java) }
                // The handler is set inside the callback so it can look up the SkuDetails for the
                // tapped price. It matches price.productId against sku, and when nothing matches,
                // no flow starts.
                pricesAdapter.onPriceClick = { price ->
                    presenter.chosenPrice = price
                    mutableList.firstOrNull { it.sku == price.productId }?.let {
                        billingClient?.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(it).build())
                    }
                }
                // When the fragment is no longer attached, activity is null and the list is not
                // updated.
                activity?.runOnUiThread {
                    // The list is cleared before the new items are added, so a repeated query
                    // replaces the rows instead of appending duplicates.
                    pricesAdapter.pricesList.clear()
                    pricesAdapter.pricesList.addAll(prices)
                    pricesAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    // The kassa confirmation screens are not part of this build.
    override fun start3DSecure(urlFor3DSecure: String) {}

    override fun startConfirmSPay(urlForSPayConfirm: String) {}

    override fun startConfirmSBP(urlForSBPConfirm: String) {}

    override fun goToSubscriptionClosePaywallScreen() {
        // When the host is not AuthActivity, the method returns without navigating.
        val authActivity = activity as? AuthActivity ?: return
        // The subscriptions screen receives "closePaywallStart" as its source along with
        // AuthActivity's choosenScreen.
        authActivity.router.navigateTo(Screens.subscriptionsIntroFragmentScreen("closePaywallStart", authActivity.choosenScreen))
    }

    override fun showToastSuccessPayment() {}

    override fun goToMainScreen() {
        (activity as? AuthActivity)?.goToMainScreen()
    }

    /**
     * This opens CongratulationIntroFragment with isFromPaywallStart set to true.
     */
    override fun paySuccessBilling() {
        (activity as? AuthActivity)?.router?.navigateTo(FragmentScreen("CongratulationIntroFragment") {
            CongratulationIntroFragment().apply {
                arguments = Bundle().apply { putBoolean("isFromPaywallStart", true) }
            }
        })
    }

    override fun confirmPayBilling(acknowledgePurchaseParams: AcknowledgePurchaseParams?, currentPurchase: Purchase?) {
        // The interface allows null arguments. If either is null, nothing is acknowledged or
        // reported.
        if (acknowledgePurchaseParams == null || currentPurchase == null) return
        // Only an OK acknowledgement reaches the presenter. Any other result ends here silently.
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                activity?.runOnUiThread {
                    // If no price was tapped in this fragment, chosenPrice is null and orEmpty
                    // supplies the price text. The purchase's first SKU is sent as the product id.
                    presenter.sendSuccessSubscriptionBilling(
                        currentPurchase.purchaseToken,
                        presenter.chosenPrice?.price.orEmpty(),
                        currentPurchase.skus.firstOrNull().orEmpty(),
                        currentPurchase,
                        requireContext().packageName
                    )
                }
            }
        }
    }

    override fun paySuccessSubscription() {
        // A subscription success leads to the same congratulation screen as a billing success.
        paySuccessBilling()
    }

    /**
     * Prices come from getProductDetail, so this presenter callback is left empty.
     */
    override fun updatePrices(products: List<ProductDetails>?) {}

    /**
     * Errors are shown by the host AuthActivity. With any other host, nothing is shown.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as? AuthActivity)?.showError(e, action, ok)
    }
}
