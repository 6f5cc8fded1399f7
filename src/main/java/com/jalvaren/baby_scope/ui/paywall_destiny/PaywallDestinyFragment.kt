/*
 * Sells the one-time in-app product "destiny" and then opens the paid name destiny. Once billing
 * connects, the product is parsed into ProductDetail and shown through PaywallDestinyAdapter. The
 * adapter's click handler records the chosen price and launches the billing flow. Each purchase is
 * consumed rather than acknowledged, which in Play Billing lets the item be bought again. A
 * successful consume calls presenter.setDestiny, and getAttempts then opens NameDestinyFragment on
 * the UI thread. Closing restarts MainActivity as a new task.
 */
package com.jalvaren.baby_scope.ui.paywall_destiny

import android.content.Intent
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
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.FragmentPaywallDestinyBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.name_destiny.NameDestinyFragment
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

/**
 * Paywall of the name-destiny flow: the "destiny" product from Google Play Billing. Closing
 * restarts MainActivity.
 */
class PaywallDestinyFragment : BaseAuthFragment<PaywallDestinyView, PaywallDestinyPresenter, FragmentPaywallDestinyBinding>(R.layout.fragment_paywall_destiny), PaywallDestinyView {

    @InjectPresenter
    override lateinit var presenter: PaywallDestinyPresenter

    lateinit var binding: FragmentPaywallDestinyBinding
    /**
     * Created in onViewCreated before billing connects, so getProductDetail can set its click
     * handler.
     */
    lateinit var pricesAdapter: PaywallDestinyAdapter
    var billingClient: BillingClient? = null

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaywallDestinyBinding.bind(view)
        YandexMetrica.reportEvent("openScreenEvent:  PaywallDestinyFragment")
        // The adapter inflates its rows with an inflater from this fragment's context.
        pricesAdapter = PaywallDestinyAdapter(LayoutInflater.from(requireContext()))

        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                for (purchase in mutableList) {
                    // Each purchase is wrapped in ConsumeParams by its token and consumed in
                    // confirmPay.
                    confirmPay(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), purchase)
                }
            }
        }.build()

        with(binding) {
            closeBtn.setSafeOnClickListener {
                // Closing restarts MainActivity instead of going back.
                goToMainScreen()
            }
            pricesRecycler.adapter = pricesAdapter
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
        // One product of type INAPP, a one-time purchase, not a subscription.
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(listOf("destiny")).setType(BillingClient.SkuType.INAPP).build()
        billingClient?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                val gson = Gson()
                val prices = mutableList.map { gson.fromJson(it.originalJson, ProductDetail::class.java) }
                // The adapter is updated on the main thread; the click handler is then matched to
                // SkuDetails by productId against sku.
                activity?.runOnUiThread { updatePrices(prices) }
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
     * Hands the whole list to the adapter's update.
     */
    override fun updatePrices(prices: List<ProductDetail>) {
        pricesAdapter.update(prices)
    }

    override fun confirmPay(consumeParams: ConsumeParams?, purchase: Purchase?) {
        // Only consumeParams is checked, and purchase is not used.
        if (consumeParams == null) return
        billingClient?.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A successful consume hands off to the presenter to unlock the destiny.
                presenter.setDestiny()
            }
        }
    }

    override fun showToastSuccessPayment() {
        showToast(getString(R.string.success_buy))
    }

    /**
     * getAttempts is used here to open the paid destiny, posted to the UI thread.
     */
    override fun getAttempts() {
        activity?.runOnUiThread { showNameDescriptionFromDestiny() }
    }

    /**
     * Also calls setDestiny, the same step as a successful consume.
     */
    override fun puySuccess() {
        presenter.setDestiny()
    }

    override fun goToMainScreen() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // Tells MainActivity not to show swipes when it opens.
        intent.putExtra("isShowSwipes", false)
        // CLEAR_TASK with NEW_TASK drops every activity in the task, so MainActivity becomes the
        // only one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun showErrorPromoDialog() {}

    override fun initTextGender(gender: String) {}

    /** The paid destiny: NameDestinyFragment with the name the input flow asked the destiny of. */
    override fun showNameDescriptionFromDestiny() {
        // Works only inside InputDataNewActivity, whose presenter holds the destiny and whose
        // router performs the navigation.
        val input = activity as? InputDataNewActivity ?: return
        // The destiny is serialized with NameDestinyFragment's own Gson and passed as the
        // "name_destiny" argument.
        val json = NameDestinyFragment.gson.toJson(input.presenter.destiny)
        input.router.navigateTo(FragmentScreen("NameDestinyFragment") {
            NameDestinyFragment().apply { arguments = Bundle().apply { putString("name_destiny", json) } }
        })
    }

    // The kassa confirmation screens are not part of this build.
    override fun start3DSecure(url: String) {}

    override fun startConfirmSPay(url: String) {}

    override fun startConfirmSBP(url: String) {}

    /**
     * Errors are shown by the input activity, if it is the host.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as? InputDataNewActivity)?.showError(e, action, ok)
    }
}
