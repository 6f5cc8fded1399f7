package com.jalvaren.baby_scope.ui.superstitions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.dialogs.PredictionDialog
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.gossip.GossipFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.subscription.SubscriptionsFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

/**
 * Paid superstitions open GossipFragment. Unpaid ones open SubscriptionsFragment.
 */
class SuperstitionsFragment : BaseMvpFragment<SuperstitionsView, SuperstitionsPresenter>(),
    SuperstitionsView {

    private val presenter by moxyPresenter {
        // Throws if component is null, which happens when there was no context when it was first
        // read.
        component!!.predictionPresenter
    }
    override var isActiveSubscriptionOnThisScreen = false

    private lateinit var adapter: SuperstitionsAdapter

    /**
     * Built once, on first access. The parent fragment must be a TabNavigationFragment, or the
     * cast throws.
     */
    private val component by lazy {
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter is rebuilt each time the view is created. isPaied picks the destination at
        // tap time.
        adapter = SuperstitionsAdapter(inflater) { superstition: Superstition ->
            if (superstition.isPaied)
                presenter.replaceScreen(FragmentScreen("GossipFragment") {
                    GossipFragment.newInstance(superstition)
                })
            else
                presenter.replaceScreen(FragmentScreen("SubscriptionsFragment") {
                    SubscriptionsFragment.newInstance("PredictionFragment")
                })
        }
        // The host activity must be MainActivity, or the cast throws.
        isActiveSubscriptionOnThisScreen = (activity as MainActivity).isActiveSubscriptionContent
        return inflater.inflate(R.layout.fragment_superstitions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YandexMetrica.reportEvent("openScreenEvent:  PredictionFragment new")
        // The adapter is attached before the data is requested, so showSuperstitions fills a list
        // that is already displayed.
        requireView().findViewById<RecyclerView>(R.id.gossipsRv).adapter = adapter
        component?.inject(this)

        requireView().findViewById<View>(R.id.predictionBtn)?.setSafeOnClickListener {
            presenter.setPrediction()
        }

        if ((activity as? MainActivity)?.screenFromPush == "predictions")
            // Opening from a "predictions" push shows the prediction once. Clearing the push data
            // stops it from showing again on the next view creation.
            presenter.setPrediction().also { (activity as? MainActivity)?.clearPushData() }

        requireView().findViewById<View>(R.id.backBtn)?.setSafeOnClickListener {
            presenter.goBack()
        }

        // Superstitions are requested again on every view creation.
        presenter.getSupertitions()
    }

    override fun showPrediction(prediction: String) {
        PredictionDialog(requireContext()).apply {
            this.prediction = prediction
            dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        }.show(childFragmentManager, "PredictionDialog.TAG")
    }

    override fun showSuperstitions(superstitions: List<Superstition>) {
        // The whole list is replaced, and with no diffing every row is rebound.
        adapter.list.clear()
        adapter.list.addAll(superstitions)
        adapter.notifyDataSetChanged()
    }

    override fun getPresenter() = presenter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Error display is handed to the host, which must be MainActivity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (RetryableErrorDialogFragment) -> Unit,
        onRetry: (RetryableErrorDialogFragment) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
}
