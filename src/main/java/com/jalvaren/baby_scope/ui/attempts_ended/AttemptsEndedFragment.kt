package com.jalvaren.baby_scope.ui.attempts_ended

import android.os.Bundle
import android.view.View
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentAttemptsEndedBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import moxy.ktx.moxyPresenter

/**
 * Shown when the day's astro-name attempts are used up. fromScreen names the screen it was
 * opened from.
 */
class AttemptsEndedFragment : BaseMvpFragment<AttemptsEndedView, AttemptsEndedPresenter, FragmentAttemptsEndedBinding>(
    R.layout.fragment_attempts_ended), AttemptsEndedView {

    /**
     * Null while the fragment has no context; the parent must be the tab's TabNavigationFragment.
     */
    val component: ContentComponent? by lazy {
        if (context != null) {
            DaggerContentComponent.builder().flowComponent(
                ((parentFragment as TabNavigationFragment).component)
            ).contentModule(ContentModule(this, requireContext()))
                .build()
        } else null
    }

    override val presenter by moxyPresenter { component!!.attemptsEndedPresenter }

    lateinit var binding: FragmentAttemptsEndedBinding

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    var fromScreenValue: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAttemptsEndedBinding.bind(view)
        fromScreenValue = arguments?.getString("fromScreen").orEmpty()
        binding.closeBtn.setOnClickListener { onBackPressed() }
    }

    override fun getAttempts() {
    }

    override fun updatePrices(prices: List<Price>) {
    }

    override fun showToastSuccessPayment() {
    }

    override fun confirmPay(params: ConsumeParams, purchase: Purchase) {
    }

    override fun start3DSecure(html: String) {
    }

    override fun startConfirmSBP(link: String) {
    }

    override fun startConfirmSPay(url: String) {
    }

    override fun puySuccess() {
        onBackPressed()
    }

    override fun paymentSuccess(value: String) {
        onBackPressed()
    }

    override fun showError(e: UserError, action: (Any?) -> Unit, ok: (Any?) -> Unit) {
        (activity as MainActivity).showError(e, action, ok)
    }

    companion object {
        fun newInstance(fromScreen: String) = AttemptsEndedFragment().apply {
            arguments = Bundle().apply {
                putString("fromScreen", fromScreen)
            }
        }
    }
}
