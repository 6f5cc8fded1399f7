package com.jalvaren.baby_scope.ui.intro.paywall_intro

import android.os.Bundle
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentPaywallStartBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.init_info.congratulation_subs.CongratulationIntroFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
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

    @InjectPresenter
    override lateinit var presenter: PaywallStartPresenter

    private lateinit var binding: FragmentPaywallStartBinding

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPaywallStartBinding.bind(view)
        YandexMetrica.reportEvent("openScreen: PaywallFragmentStart")

        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("close: PaywallFragmentStart")
            presenter.viewState?.goToSubscriptionClosePaywallScreen()
            // This flag is cleared only after the close-paywall screen is requested.
            SecurePreferences.setValue(presenter.sharedPreferences.context, "isShowInstagramDialog", false)
        }
    }

    // The kassa confirmation screens are not part of this build.
    override fun start3DSecure(urlFor3DSecure: String) {}

    override fun startConfirmSPay(urlForSPayConfirm: String) {}

    override fun startConfirmSBP(urlForSBPConfirm: String) {}

    override fun goToSubscriptionClosePaywallScreen() {
        val authActivity = activity as? AuthActivity ?: return
        authActivity.router.navigateTo(Screens.subscriptionsIntroFragmentScreen("closePaywallStart", authActivity.choosenScreen))
    }

    override fun showToastSuccessPayment() {}

    override fun goToMainScreen() {
        (activity as? AuthActivity)?.goToMainScreen()
    }

    override fun paySuccessBilling() {
        (activity as? AuthActivity)?.router?.navigateTo(FragmentScreen("CongratulationIntroFragment") {
            CongratulationIntroFragment().apply {
                arguments = Bundle().apply { putBoolean("isFromPaywallStart", true) }
            }
        })
    }

    override fun confirmPayBilling(acknowledgePurchaseParams: AcknowledgePurchaseParams?, currentPurchase: Purchase?) {}

    override fun paySuccessSubscription() {
        paySuccessBilling()
    }

    override fun updatePrices(products: List<ProductDetails>?) {}

    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {}
}
