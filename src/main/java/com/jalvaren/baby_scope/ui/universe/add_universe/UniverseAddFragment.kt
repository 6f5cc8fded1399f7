/*
 * Runs the screen where the user types a title and a description and saves them. Clicks on save
 * and back are reported to YandexMetrica and then passed to the presenter, which checks the input,
 * stores it and navigates. The Dagger component is built lazily from the parent
 * TabNavigationFragment's component, and Moxy gets the presenter from it. The presenter then calls
 * back into showProgressBar, hideProgressBar and showError here. Because binding is assigned in
 * onViewCreated, the progress methods and progressBarBinding work only once the view exists.
 */
package com.jalvaren.baby_scope.ui.universe.add_universe

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentUniverseAddBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import java.util.HashMap

import moxy.ktx.moxyPresenter

class UniverseAddFragment :
    BaseMvpFragment<UniverseAddView, UniverseAddPresenter, FragmentUniverseAddBinding>(R.layout.fragment_universe_add),
    UniverseAddView {

    /**
     * Built once, on first access. If the fragment has no context at that moment, the result is
     * null, and lazy keeps that null. The parent fragment must be a TabNavigationFragment, or the
     * cast throws ClassCastException.
     */
    private val component by lazy {
        if (context == null) null
        else DaggerContentComponent.builder()
            .flowComponent((parentFragment as TabNavigationFragment).component)
            .contentModule(ContentModule(this, this.requireContext()))
            .build()
    }

    /**
     * The `!!` requires the component to be non-null when Moxy first creates the presenter.
     */
    override val presenter: UniverseAddPresenter by moxyPresenter { component!!.universeAddPresenter }

    lateinit var binding: FragmentUniverseAddBinding
    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException, because
     * binding is lateinit.
     */
    override val progressBarBinding: ProgressBarBinding get() = binding.progressBar

    private var progressAnimator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUniverseAddBinding.bind(view)

        binding.saveBtn.setSafeOnClickListener {
            // The text is passed on raw, and the presenter does the empty checks.
            val title = binding.titleTv.text.toString()
            val description = binding.descriptionTv.text.toString()

            val params = HashMap<String, Any?>().apply {
                put("title", title)
                put("description", description)
            }
            // The entered title and description are sent as event parameters.
            YandexMetrica.reportEvent("UniverseAddFragment save: ", params)
            presenter.addUniverse(title, description)
        }

        binding.backBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("UniverseAddFragment: клик кнопку назад")
            presenter.goBack()
        }

    }

    /**
     * The open event fires every time the view is created, including when the fragment comes back
     * from the back stack.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        YandexMetrica.reportEvent("openScreenEvent:  UniverseAddFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Requires the host activity to be MainActivity, or the cast throws.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    override fun showProgressBar() {
        // Cancels any running animator so that two animators never write the rotation at the same
        // time.
        progressAnimator?.cancel()
        // Starts from the current rotation, so a restart continues from where the spinner stopped.
        // With a start at 180, each 1000 ms cycle covers 180 to 540, a full turn. It spins until
        // hideProgressBar cancels it.
        val startRotation = binding.progressBar.pbRotationPart.rotation
        progressAnimator = ValueAnimator.ofFloat(startRotation, startRotation + 360f).apply {
            addUpdateListener {
                binding.progressBar.pbRotationPart.rotation = (animatedValue as Float)
            }
            interpolator = LinearInterpolator()
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /**
     * Stopping leaves the spinner at its current angle, and the next showProgressBar starts from
     * that angle. If no animator exists, nothing happens.
     */
    override fun hideProgressBar() {
        progressAnimator?.run {
            cancel()
            progressAnimator = null
        }
    }
}
