/*
 * Shows the wait until the next free attempt and lets the user buy an attempt pack through Google
 * Play Billing. onViewCreated sets up the price list, builds the BillingClient and asks the
 * presenter for the remaining time. Once Billing connects, getProductDetail loads the in-app
 * products, shows them and sets the adapter's onPriceClick to store the chosen price and launch
 * the purchase. Bought packs are consumed in confirmPay rather than acknowledged, and a successful
 * consume leaves through puySuccess. Close, puySuccess and finishTimerAttempts all go back through
 * the presenter.
 */
package com.jalvaren.baby_scope.ui.timer_attempts_ended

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
import com.jalvaren.baby_scope.databinding.FragmentTimerAttemptsEndedBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter
import java.util.Date

/**
 * Attempts are used up: shows the time left until the next free attempt and the attempt packs
 * from Google Play Billing ("fromScreen" argument). Closing goes back in the tab.
 */
class TimerAttemptsEndedFragment :
    BaseMvpFragment<TimerAttemptsEndedView, TimerAttemptsEndedPresenter, FragmentTimerAttemptsEndedBinding>(R.layout.fragment_timer_attempts_ended),
    TimerAttemptsEndedView {

    /**
     * Moxy calls this on first creation. component!! throws if there was no context then.
     */
    override val presenter: TimerAttemptsEndedPresenter by moxyPresenter {
        component!!.timerAttemptsEndedPresenter
    }

    /**
     * Built once. It is null without a context, and the cast throws unless the parent fragment is
     * a TabNavigationFragment.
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

    private lateinit var binding: FragmentTimerAttemptsEndedBinding
    /**
     * Set in onViewCreated and then read by the Billing callbacks and fasterBtn, so it must exist
     * before Billing connects.
     */
    private lateinit var pricesAdapter: PricesShimmerRecyclerAdapter
    private var billingClient: BillingClient? = null

    override val progressBarBinding: ProgressBarBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTimerAttemptsEndedBinding.bind(view)
        YandexMetrica.reportEvent("openScreen: TimerAttemptsEndedFragment ${arguments?.getString("fromScreen")}")
        pricesAdapter = PricesShimmerRecyclerAdapter(LayoutInflater.from(requireContext()))
        binding.pricesRecycler.adapter = pricesAdapter

        binding.closeBtn.setOnClickListener {
            YandexMetrica.reportEvent("close: TimerAttemptsEndedFragment")
            presenter.goBack()
        }
        binding.fasterBtn.setOnClickListener {
            // Buys the first listed price by reusing onPriceClick. Nothing happens while the list
            // is empty or before getProductDetail sets onPriceClick.
            pricesAdapter.pricesList.firstOrNull()?.let { pricesAdapter.onPriceClick?.invoke(it) }
        }

        // Every purchase in an OK update is consumed. Other results are ignored.
        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                for (purchase in mutableList) {
                    confirmPay(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(), purchase)
                }
            }
        }.build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProductDetail()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })

        // Requested at once, independently of Billing setup.
        presenter.getTimeAboutNextAttempt()
    }

    private fun getProductDetail() {
        // The rows follow the order Billing returns, and fasterBtn buys whichever product comes
        // first.
        val list = listOf("one_attempt", "three_attempt", "five_attempts")
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(list).setType(BillingClient.SkuType.INAPP).build()
        billingClient?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                val gson = Gson()
                // Each product's raw JSON becomes a ProductDetail. Its productId later matches it
                // back to its SkuDetails.
                val prices = mutableList.map { gson.fromJson(it.originalJson, ProductDetail::class.java) }
                activity?.runOnUiThread { updatePrices(prices.toMutableList()) }
                // The handler captures the SkuDetails list, so a click launches the flow for the
                // entry whose sku equals the clicked productId. For example, a row with productId
                // "three_attempt" launches that product, and no match launches nothing.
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
     * Replaces the whole list, and null gives an empty one. The adapter redraws every row.
     */
    override fun updatePrices(prices: MutableList<ProductDetail>?) {
        pricesAdapter.pricesList.clear()
        pricesAdapter.pricesList.addAll(prices.orEmpty())
        pricesAdapter.notifyDataSetChanged()
    }

    override fun confirmPay(params: ConsumeParams?, purchase: Purchase?) {
        // A null params returns at once. purchase itself is not used.
        if (params == null) return
        // Only an OK consume posts puySuccess to the UI thread, and only while an activity is
        // attached. Other results do nothing.
        billingClient?.consumeAsync(params) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                activity?.runOnUiThread { puySuccess() }
            }
        }
    }

    override fun showToastSuccessPayment() {
        showToast(getString(R.string.success_buy))
    }

    override fun getAttempts() {}

    override fun printDifferenceDateForHours(hours: Long) {
        // Shows the raw hour count, for example 5 becomes "5".
        binding.timerTv.text = hours.toString()
    }

    /**
     * Each Date is shown with toString, and a null date shows empty text.
     */
    override fun showParentsBirthDates(currentDate: Date?, parentBirthDate: Date?) {
        binding.dateBirthMotherTv.text = currentDate?.toString().orEmpty()
        binding.dateBirthFatherTv.text = parentBirthDate?.toString().orEmpty()
    }

    override fun puySuccess() {
        presenter.goBack()
    }

    // The kassa confirmation screens are not part of this build.
    override fun startConfirmSPay(data: String) {}

    override fun start3DSecure(data: String) {}

    override fun startConfirmSBP(data: String) {}

    override fun finishTimerAttempts() {
        presenter.goBack()
    }

    /**
     * The cast throws unless the host activity is MainActivity.
     */
    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as MainActivity).showError(e, action, ok)
    }

    companion object {
        /**
         * fromScreen travels only in the arguments Bundle, which survives recreation.
         */
        fun newInstance(fromScreen: String) = TimerAttemptsEndedFragment().apply {
            arguments = Bundle().apply {
                putString("fromScreen", fromScreen)
            }
        }
    }
}
