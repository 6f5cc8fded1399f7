package com.jalvaren.baby_scope.ui.subscription_intro

import android.os.Bundle
import android.view.View
import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentSubscriptionsIntroBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

/**
 * Subscriptions offer shown when the start paywall is closed ("fromScreen", "chosenScreen"
 * arguments). Closing it goes on to MainActivity.
 */
class SubscriptionsIntroFragment :
    BaseAuthFragment<SubscriptionsIntroView, SubscriptionsIntroPresenter, FragmentSubscriptionsIntroBinding>(R.layout.fragment_subscriptions_intro),
    SubscriptionsIntroView {

    @InjectPresenter
    override lateinit var presenter: SubscriptionsIntroPresenter

    private lateinit var binding: FragmentSubscriptionsIntroBinding

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSubscriptionsIntroBinding.bind(view)
        YandexMetrica.reportEvent("openScreen: SubscriptionsIntroFragment ${arguments?.getString("fromScreen")}")

        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("close: SubscriptionsIntroFragment")
            goToMainScreen()
        }
    }

    // The kassa confirmation screens are not part of this build.
    override fun start3DSecure(url: String) {}

    override fun startConfirmSPay(url: String) {}

    override fun startConfirmSBP(url: String) {}

    override fun updatePrices(prices: List<*>?) {}

    override fun puySuccessBilling() {
        presenter.getSubscriptionStatus()
    }

    override fun puySuccessSubscription() {
        goToMainScreen()
    }

    override fun goToMainScreen() {
        (activity as? AuthActivity)?.goToMainScreen()
    }

    override fun showToastSuccessPayment() {}

    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {}
}
