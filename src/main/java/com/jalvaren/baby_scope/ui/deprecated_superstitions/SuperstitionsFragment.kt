/*
 * Runs the superstitions list screen inside a tab navigation parent. It builds a DI component from
 * the parent fragment's component, gets its presenter from that component through Moxy, and
 * renders what the presenter pushes through the SuperstitionsView methods. User actions (item tap,
 * prediction button, back) become direct presenter calls. Order matters: the adapter is created in
 * onCreateView before onViewCreated attaches it, and the component must be resolvable when the
 * presenter is first created.
 */
package com.jalvaren.baby_scope.ui.deprecated_superstitions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentSuperstitionsBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.dialogs.PredictionDialog
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

class SuperstitionsFragment :
    BaseMvpFragment<SuperstitionsView, SuperstitionsPresenter, FragmentSuperstitionsBinding>(R.layout.fragment_superstitions),
    SuperstitionsView {

    /**
     * Moxy calls this factory when it first needs the presenter. The factory dereferences
     * component with !!, so it throws if the fragment had no context when component was first
     * read.
     */
    override val presenter: SuperstitionsPresenter by moxyPresenter {
        component!!.getPredictionPresenter()
    }

    private lateinit var binding: FragmentSuperstitionsBinding
    private lateinit var adapter : SuperstitionsAdapter

    /**
     * The component is null when there is no context. The parent fragment must be a
     * TabNavigationFragment, or the cast throws. ContentModule gets this fragment and a context.
     */
    private val component: ContentComponent? by lazy {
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
        // A new adapter is made on each onCreateView, and its item taps call
        // presenter.goToSuperstition with the tapped item.
        adapter = SuperstitionsAdapter { presenter.goToSuperstition(it) }
        activity as MainActivity
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view the superclass inflated from the layout passed to its constructor.
        binding = FragmentSuperstitionsBinding.bind(view).apply {
            // Sends an analytics event each time the view is created.
            YandexMetrica.reportEvent("openScreenEvent:  PredictionFragment new")
            with(gossipsRv) {
                adapter = this@SuperstitionsFragment.adapter
            }
            // Builds the DI component on first access
            component
            predictionBtn.root.setSafeOnClickListener {
                presenter.setPrediction()
            }
            // A launch from a push with screenFromPush "predictions" requests a prediction once.
            // Clearing the flag afterwards stops a recreated view from requesting it again.
            if ((activity as? MainActivity)?.screenFromPush == "predictions") {
                presenter.setPrediction()
                (activity as? MainActivity)?.screenFromPush = null
            }
            backBtn.setSafeOnClickListener {
                presenter.goBack()
            }
        }

        // Resolves the presenter once the view is set up
        presenter
    }


    override fun showSuperstitions(superstitions: List<Superstition>) {
        // Replaces the whole list and refreshes every row without diffing, so each update redraws
        // all visible items.
        adapter.apply {
            list.apply {
                clear()
                addAll(superstitions)
            }
            notifyDataSetChanged()
        }
    }

    override fun showPrediction(prediction: String) {
        // A new dialog is created for each prediction, and the text is set before show so the
        // dialog has it when displayed.
        PredictionDialog().apply {
            this.prediction = prediction
            dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            show(childFragmentManager, "PredictionDialog.TAG")
        }
    }

    /**
     * Hands the error and both callbacks to MainActivity unchanged.
     */
    override fun showError(error: UserError, onIgnore: Function1<Any?, Unit>, onRetry: Function1<Any?, Unit>) {
        (activity as MainActivity)?.showError(error, onIgnore, onRetry)
    }

    override fun showRatingDialogg() {
    }

    /**
     * Returning null gives the base class no progress bar binding for this screen.
     */
    override val progressBarBinding: ProgressBarBinding?
        get() = null
}
