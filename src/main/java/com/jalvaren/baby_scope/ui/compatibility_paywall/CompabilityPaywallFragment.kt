/*
 * Sells the single wedding product and, once it is bought, opens the compatibility screen inside
 * InputDataNewActivity. onViewCreated creates the BillingClient and adapter, then connects; on an
 * OK setup it queries the product. The product's details go through updatePrices to the adapter
 * and to the click handler that starts the purchase flow. The client's purchase listener passes
 * each purchase to confirmPay, which consumes it, tells the presenter and then navigates. The
 * chosen price is stored on the presenter at click time.
 */
package com.jalvaren.baby_scope.ui.compatibility_paywall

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
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.FragmentCompabilityPaywallBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.compability.CompabilityFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyAdapter
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

/**
 * Paywall of the compatibility screen: the "wedding" product from Google Play Billing. Closing
 * restarts MainActivity.
 */
class CompabilityPaywallFragment : BaseAuthFragment<CompabilityPaywallView, CompabilityPaywallPresenter, FragmentCompabilityPaywallBinding>(R.layout.fragment_compability_paywall), CompabilityPaywallView {

    /**
     * Filled by Moxy through CompabilityPaywallFragment$$PresentersBinder, which creates the
     * presenter with no arguments.
     */
    @InjectPresenter
    override lateinit var presenter: CompabilityPaywallPresenter

    lateinit var binding: FragmentCompabilityPaywallBinding
    lateinit var pricesAdapter: PaywallDestinyAdapter
    /**
     * Null until onViewCreated; calls made through ?. are skipped before that.
     */
    var billingClient: BillingClient? = null

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCompabilityPaywallBinding.bind(view)
        // Reports an analytics event on each view creation, so recreating the view reports it
        // again.
        YandexMetrica.reportEvent("openScreenEvent:  CompabilityPaywallFragment")
        pricesAdapter = PaywallDestinyAdapter(LayoutInflater.from(requireContext()))

        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                // Every purchase in the update goes to confirmPay; non-OK results and empty lists
                // are dropped.
                for (purchase in mutableList) {
                    confirmPay(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), purchase)
                }
            }
        }.build()

        with(binding) {
            closeBtn.setSafeOnClickListener {
                // Close leaves the paywall for MainActivity instead of going back.
                goToMainScreen()
            }
            pricesRecycler.adapter = pricesAdapter
        }

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuParams = SkuDetailsParams.newBuilder().setSkusList(listOf("wedding")).setType(BillingClient.SkuType.INAPP).build()
                    // Only the wedding id is requested. An OK reply goes to updatePrices on the UI
                    // thread even when the list is null.
                    billingClient?.querySkuDetailsAsync(skuParams) { result, mutableList ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            activity?.runOnUiThread { updatePrices(mutableList) }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
        initText()
    }

    override fun updatePrices(skuDetailsList: MutableList<SkuDetails>?) {
        val gson = Gson()
        // A null list is treated as empty before each entry's raw JSON is parsed into a
        // ProductDetail.
        pricesAdapter.update(skuDetailsList.orEmpty().map { gson.fromJson(it.originalJson, ProductDetail::class.java) })
        // A tap stores the price on the presenter and launches the flow for the SkuDetails whose
        // sku equals its productId, for example wedding; without a match, nothing starts.
        pricesAdapter.onPriceClick = { price ->
            presenter.chosenPrice = price
            skuDetailsList?.firstOrNull { it.sku == price.productId }?.let {
                billingClient?.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(it).build())
            }
        }
    }

    override fun confirmPay(params: ConsumeParams?, purchase: Purchase?) {
        // A null params ends here without consuming anything.
        if (params == null) return
        billingClient?.consumeAsync(params) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // setDestiny runs first, directly in the consume callback; only the navigation is
                // posted to the UI thread.
                presenter.setDestiny()
                activity?.runOnUiThread { showCompabilityScreen() }
            }
        }
    }

    override fun start3DSecure(newPaymentUrl2: String) {}

    override fun puySuccess() {
        showCompabilityScreen()
    }

    /**
     * The host must be InputDataNewActivity, or the cast throws; the screen is pushed on its
     * router under the key CompabilityScreen.
     */
    override fun showCompabilityScreen() {
        (activity as InputDataNewActivity).router.navigateTo(FragmentScreen("CompabilityScreen") { CompabilityFragment() })
    }

    override fun initText() {
        binding.descriptionTv.setText(R.string.pay_compability_description)
    }

    override fun showToastSuccessPayment() {
        showToast(getString(R.string.success_buy))
    }

    override fun showErrorPromoDialog() {}

    override fun startConfirmSPay(pareq: String) {}

    override fun goToMainScreen() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("isShowSwipes", false)
        // CLEAR_TASK with NEW_TASK empties the task before MainActivity starts, so back does not
        // return here; isShowSwipes false is passed for MainActivity to read.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Unlike showCompabilityScreen, this uses a safe cast, so under any other host the error is
     * not shown.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as? InputDataNewActivity)?.showError(e, action, ok)
    }
}
