/*
 * Sells one in-app product through the Play Billing client and also handles payment screens opened
 * from Checkout. After the view is created, a billing connection starts; once it is ready the
 * product is queried and shown in the price list, and tapping a price opens the billing flow. Each
 * purchase the client reports is consumed in confirmPay, which records the payment through the
 * presenter and then restarts MainActivity. The Checkout path returns through onActivityResult,
 * keyed by the request codes below, and passes tokens or confirmations to the presenter.
 * billingClient is shared by all of these callbacks and is cleared when the view is destroyed.
 */
package com.jalvaren.baby_scope.ui.paywall_wedding

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetailsParams
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.google.ProductDetail
import com.jalvaren.baby_scope.databinding.FragmentPaywallWeddingBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.date_wedding.DateWeddingFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.paywall_destiny.PaywallDestinyAdapter
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter
import com.jalvaren.baby_scope.R
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * Serves as the Moxy view of PaywallWeddingPresenter, so the presenter reaches this fragment back
 * through viewState calls such as updatePrices and puySuccess.
 */
class PaywallWeddingFragment : BaseAuthFragment<PaywallWeddingView, PaywallWeddingPresenter, FragmentPaywallWeddingBinding>(R.layout.fragment_paywall_wedding), PaywallWeddingView {

    /**
     * Assigned in onViewCreated; progressBarBinding and the view callbacks read it, so they must
     * not run before that.
     */
    lateinit var binding: FragmentPaywallWeddingBinding
    @InjectPresenter
    override lateinit var presenter: PaywallWeddingPresenter
    /**
     * Built in onCreateView before the view exists, so onViewCreated can attach it to the recycler
     * and the billing callbacks can update it.
     */
    lateinit var pricesAdapter: PaywallDestinyAdapter
    var currentToken: String = ""
    /**
     * Nullable so that callbacks arriving after onDestroyView reach a null client and their ?.
     * calls do nothing.
     */
    var billingClient: BillingClient? = null

    companion object {
        /**
         * onActivityResult tells results apart by these codes: SDK_CODE for tokenization,
         * SDK_EVTATIA_CODE for bank card confirmation, SDK_SBER_CODE for Sber confirmation, so
         * they must stay distinct.
         */
        const val SDK_CODE = 1
        const val SDK_EVTATIA_CODE = 55
        const val SDK_SBER_CODE = 56
        private const val clientApplicationKeyInContour = "YOUR_CLIENT_APPLICATION_KEY"
        private const val yourShopIdInContour = "YOUR_SHOP_ID"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reports an analytics event each time the view is created.
        YandexMetrica.reportEvent("openScreenEvent:  PaywallWeddingFragment")
        pricesAdapter = PaywallDestinyAdapter(inflater)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaywallWeddingBinding.bind(view)


        // On a successful setup this queries the product; on a disconnect it reconnects with
        // itself, so a later successful setup runs the query again.
        val billingClientStateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProductDetail()
                }
            }

            override fun onBillingServiceDisconnected() {
                billingClient?.startConnection(this)
            }
        }

        // Purchases are handled only when the result is OK and the list is non-empty; each
        // purchase is consumed by its token, and other results, such as a cancelled flow, are
        // ignored.
        billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {
                for (purchase in mutableList) {
                    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    confirmPay(consumeParams, purchase)
                }
            }
        }.build()


        with(binding) {

            enterPromoCodeTv.setSafeOnClickListener {
            }

            closeBtn.setSafeOnClickListener {
                revineScreen()
            }

            pricesRecycler.adapter = pricesAdapter

            // The connection starts after the adapter is attached, so updatePrices always has an
            // adapter to fill.
            billingClient?.startConnection(billingClientStateListener)
        }


        // Goes through viewState rather than calling initText directly, so the call follows the
        // presenter's view state.
        presenter.viewState.initText()
    }

    /**
     * Closing the paywall starts MainActivity as the only activity, without the swipes.
     */
    private fun revineScreen() {
        YandexMetrica.reportEvent("close: PaywallWeddingFragment")
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("isShowSwipes", false)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Asks for the single INAPP SKU "wedding" and shows only the first result. The click handler
     * maps a clicked ProductDetail back to its SkuDetails by position: the one parsed item sits at
     * index 0 of tmpList, so it launches the flow for mutableList[0].
     */
    private fun getProductDetail() {
        val list = mutableListOf<String>().apply {
            add("wedding")
        }
        val skuParams = SkuDetailsParams.newBuilder().setSkusList(list).setType(BillingClient.SkuType.INAPP).build()
        billingClient?.querySkuDetailsAsync(skuParams) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !mutableList.isNullOrEmpty()) {

                val tmpList = mutableListOf<ProductDetail>()
                val gson = Gson()
                // The SkuDetails JSON is parsed into ProductDetail, so the adapter shows fields
                // taken straight from the store response.
                val fromJson = gson.fromJson(mutableList[0].originalJson, ProductDetail::class.java)
                tmpList.add(fromJson)
                // Posted to the UI thread because the query callback is not run through it here;
                // if the fragment is detached, activity is null and nothing is shown.
                activity?.runOnUiThread { presenter.viewState.updatePrices(tmpList.toList()) }
                // Replaced on every successful query, so only the latest SkuDetails list is used
                // for launches.
                pricesAdapter.onPriceClick = {
                    billingClient?.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(mutableList[tmpList.indexOf(it)]).build())
                }
            }

        }

    }

    /**
     * Consuming the purchase lets the same item be bought again. Only an OK result stores the
     * payment in the presenter's preferences and calls puySuccess through viewState; any other
     * result does nothing.
     */
    override fun confirmPay(consumeParams: ConsumeParams?, purchase: Purchase?) {
        billingClient?.consumeAsync(consumeParams!!, object : ConsumeResponseListener {
            override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    presenter.sharedPreferences.setPayDestiny()
                    presenter.viewState?.puySuccess()
                }
            }
        })

    }

    /**
     * Requires the host to be InputDataNewActivity, whose router pushes the date screen; any other
     * host makes the cast throw.
     */
    override fun showDateWeddingScreen() {
        (activity as InputDataNewActivity).router.navigateTo(FragmentScreen("DateWeddingScreen") { DateWeddingFragment() })

    }

    override val progressBarBinding
        get() = binding.progressBar

    override fun hideProgressBar() {}

    /**
     * Fills the description with a fixed text when the presenter calls initText.
     */
    override fun initText() {
        with(binding) {
            descriptionTv.text = "\u0412 \u043a\u0430\u043a\u0443\u044e \u0434\u0430\u0442\u0443 \u043f\u043e\u0436\u0435\u043d\u0438\u0448\u044c\u0441\u044f - \u0442\u0430\u043a\u0430\u044f \u0436\u0438\u0437\u043d\u044c \u0441 \u0441\u0443\u043f\u0440\u0443\u0433\u043e\u043c \u0438 \u0431\u0443\u0434\u0435\u0442. \u041f\u0440\u043e\u0432\u0435\u0434\u044f \u0430\u043d\u0430\u043b\u0438\u0437 \u043c\u044b \u0441\u043f\u0440\u043e\u0433\u043d\u043e\u0437\u0438\u0440\u043e\u0432\u0430\u043b\u0438 \u0438\u0434\u0435\u0430\u043b\u044c\u043d\u0443\u044e \u0434\u0430\u0442\u0443 \u0434\u043b\u044f \u0432\u0430\u0448\u0435\u0439 \u0441\u0432\u0430\u0434\u044c\u0431\u044b. \u0412\u044b\u0431\u0440\u0430\u0432 \u044d\u0442\u0443 \u0434\u0430\u0442\u0443 \u0431\u0440\u0430\u043a \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u0435\u043d\u043d\u043e \u0431\u0443\u0434\u0435\u0442... "
        }
    }

    /**
     * Errors are shown by the host activity, so the same InputDataNewActivity cast applies.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit,
    ) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    override fun showErrorPromoDialog() {}

    override fun showToastSuccessPayment() {
        showToast(getString(R.string.success_buy))
    }

    /**
     * Switches to the UI thread because it is reached from the consume callback before navigating.
     */
    override fun puySuccess() {
        activity?.runOnUiThread {
            goToMainScreen()
        }
    }

    /**
     * For SDK_CODE with RESULT_OK, the tokenization result and the chosen price go to the
     * presenter, and the price is turned from micros into units by dividing by 1,000,000 (99000000
     * micros gives 99). presenter.chosenPrice must already be set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SDK_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.let { Checkout.createTokenizationResult(it) }
                if (result != null) {
                    presenter.createBillingYooKassa(result.paymentToken, (presenter.chosenPrice!!.priceAmountMicros/1000000).toString(), result.paymentMethodType)
                }
            }
        }
        // Runs after the tokenization check whatever its outcome; both confirmation codes call
        // setDestiny on RESULT_OK, show a toast on RESULT_CANCELED and ignore any other result
        // code.
        when (requestCode) {
            SDK_EVTATIA_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.setDestiny()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    showToast(getString(R.string.restore_subscribe_error))
                }
            }

            SDK_SBER_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.setDestiny()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    showToast(getString(R.string.restore_subscribe_error))
                }
            }
        }
    }

    /**
     * Opens the confirmation URL for a bank card payment; its outcome comes back to
     * onActivityResult under SDK_EVTATIA_CODE.
     */
    override fun start3DSecure(url: String) {
        val intent: Intent = Checkout.createConfirmationIntent(
            requireActivity(),
            url,
            PaymentMethodType.BANK_CARD,
            clientApplicationKeyInContour,
            yourShopIdInContour)
        startActivityForResult(intent, SDK_EVTATIA_CODE)
    }
    /**
     * The same confirmation step for the SBERBANK method; its result returns under SDK_SBER_CODE.
     */
    override fun startConfirmSPay(url: String) {
        val intent: Intent = Checkout.createConfirmationIntent(
            requireActivity(),
            url,
            PaymentMethodType.SBERBANK,
            clientApplicationKeyInContour,
            yourShopIdInContour)
        startActivityForResult(intent, SDK_SBER_CODE)
    }

    /**
     * A null list is shown as empty. The animator runs 300 ms and only its end matters: once it
     * ends, the promo code text fades to full opacity over 200 ms.
     */
    override fun updatePrices(pricesList: List<ProductDetail>?) {
        pricesAdapter.update(pricesList.orEmpty())

        val animator = ValueAnimator.ofFloat(3000f, 0f)
        animator.addUpdateListener {
        }
        animator.duration = 300
        animator.interpolator = LinearInterpolator()

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.enterPromoCodeTv.animate()?.alpha(1f)?.setDuration(200)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animator.start()
    }

    /**
     * Clearing the task makes MainActivity the only activity, so Back cannot return to the
     * paywall; the extra marks that the start comes from this flow.
     */
    override fun goToMainScreen() {
        val intent = Intent(requireContext(), MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("isFromInputDataDestiny", true)
        }
        startActivity(intent)
    }

    /**
     * Cleared before super so that billing callbacks arriving later find no client.
     */
    override fun onDestroyView() {
        billingClient = null
        super.onDestroyView()
    }
}
