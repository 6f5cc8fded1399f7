package com.jalvaren.baby_scope.ui.names_general.subscriptions_general

import android.os.Bundle
import android.view.View
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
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
 * (rewind, attempts). Closing it goes back in the tab.
 */
class SubscriptionsNamesFragment :
    BaseMvpFragment<SubscriptionsNamesView, SubscriptionsNamesPresenter, FragmentSubscriptionsGeneralNamesBinding>(R.layout.fragment_subscriptions_general_names),
    SubscriptionsNamesView {

    override val presenter: SubscriptionsNamesPresenter by moxyPresenter {
        component!!.subscriptionGeneralPresenter
    }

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

    override val progressBarBinding: ProgressBarBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSubscriptionsGeneralNamesBinding.bind(view)
        YandexMetrica.reportEvent("openScreen: SubscriptionsNamesFragment ${arguments?.getString("fromScreen")}")

        binding.closeBtn.setOnClickListener {
            YandexMetrica.reportEvent("close: SubscriptionsNamesFragment")
            goToMainScreen()
        }
    }

    // The kassa confirmation screens are not part of this build.
    override fun start3DSecure(url: String) {}

    override fun startConfirmSPay(url: String) {}

    override fun startConfirmSBP(url: String) {}

    override fun updatePrices(prices: List<*>?) {}

    override fun puySuccessBilling() {
        presenter.setSubscription()
    }

    override fun puySuccessSubscription() {
        goToMainScreen()
    }

    override fun goToMainScreen() {
        presenter.goBack()
    }

    override fun showToastSuccessPayment() {}

    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as MainActivity).showError(e, action, ok)
    }
}
