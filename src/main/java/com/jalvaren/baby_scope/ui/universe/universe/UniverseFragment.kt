/*
 * Shows one universe entry. onCreateView logs an analytics event and parses the "universe"
 * argument from JSON. onViewCreated then looks up each required child view, builds the binding by
 * hand and fills the date, title and description from the parsed object. The presenter comes from
 * a lazily built Dagger component that extends the parent tab fragment's component. The progress
 * display is a looping rotation animator: showProgressBar starts it, and hideProgressBar and
 * onDestroyView stop it. Back navigation goes to the parent tab fragment and error display goes to
 * the host activity.
 */
package com.jalvaren.baby_scope.ui.universe.universe

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.UniverseDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentUniverseBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

class UniverseFragment :
    BaseMvpFragment<UniverseView, UniversePresenter, FragmentUniverseBinding>(R.layout.fragment_universe),
    UniverseView {

    companion object {

        private val gson = Gson()
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws, so progressBarBinding and the progress
     * methods need the view to exist.
     */
    lateinit var binding: FragmentUniverseBinding

    /**
     * The single running spinner animation, or null when none runs; it is replaced on each show
     * and cleared on hide and on view destruction.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Parsed in onCreateView before the view is inflated, so it is ready when onViewCreated fills
     * the text fields; when it is null those fields get null text.
     */
    private var universe: UniverseDto? = null

    /**
     * The non-null assertion means the presenter must first be requested while the fragment has a
     * context, or it throws.
     */
    override val presenter: UniversePresenter by moxyPresenter {
        component!!.universePresenter
    }

    /**
     * Built once, on first access, and null when there is no context. The cast requires the parent
     * fragment to be a TabNavigationFragment, whose component this one extends.
     */
    private val component: ContentComponent? by lazy {
        if (context == null) {
            null
        } else {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(
                    ContentModule(
                        this,
                        requireContext()
                    )
                )
                .build()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every required view must be present in the layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.back_btn)
            ?: missingView(R.id.back_btn)
        val tvDate = ViewBindings.findChildViewById<TextView>(view, R.id.date_tv)
            ?: missingView(R.id.date_tv)
        val tvDescription = ViewBindings.findChildViewById<TextView>(view, R.id.description_tv)
            ?: missingView(R.id.description_tv)
        // The info text, read button and toolbar are not passed to the binding, but they are still
        // looked up so that a layout without them fails here.
        ViewBindings.findChildViewById<TextView>(view, R.id.info_tv)
            ?: missingView(R.id.info_tv)
        val progressBar = ProgressBarBinding.bind(
            ViewBindings.findChildViewById<View>(view, R.id.progress_bar)
                ?: missingView(R.id.progress_bar)
        )
        ViewBindings.findChildViewById<AppCompatButton>(view, R.id.read_btn)
            ?: missingView(R.id.read_btn)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv)
            ?: missingView(R.id.title_tv)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)

        // The cast requires the layout's root view to be a NestedScrollView.
        binding = FragmentUniverseBinding(
            view as NestedScrollView,
            ivBack,
            tvDate,
            tvDescription,
            progressBar,
            tvTitle
        )

        binding.dateTv.text = universe?.dateString
        binding.titleTv.text = universe?.title
        binding.descriptionTv.text = universe?.description

        // Back leaves through the router of the tab this screen is shown in (its parent fragment).
        binding.backBtn.setSafeOnClickListener {
            (parentFragment as TabNavigationFragment)
                .openTabNavigationFragment()
        }
    }

    /**
     * Lets code outside this class reach the progress bar views; it is valid only after
     * onViewCreated has assigned binding.
     */
    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun showProgressBar() {
        // Cancelling leaves the rotation where it stopped, and the start value below is read from
        // it, so a restarted spinner continues from its current angle instead of jumping back to
        // zero; it also stops two animators from writing the rotation at once.
        progressAnimator?.cancel()
        // Each cycle is one full turn from the rotation held at start. For example, starting at 90
        // means 90→450 in one second, then it restarts at 90.
        val startRotation = binding.progressBar.pbRotationPart.rotation % 360f
        progressAnimator = ValueAnimator.ofFloat(startRotation, startRotation + 360f)
        progressAnimator?.addUpdateListener {
            val progress = it.animatedValue as Float
            binding.progressBar.pbRotationPart.rotation = progress
        }
        progressAnimator?.interpolator = LinearInterpolator()
        progressAnimator?.duration = 1000
        // Repeats until hideProgressBar or onDestroyView cancels it.
        progressAnimator?.repeatCount = ValueAnimator.INFINITE
        progressAnimator?.start()
    }

    override fun hideProgressBar() {
        progressAnimator?.cancel()
        progressAnimator = null
    }

    override fun onDestroyView() {
        // The animator is stopped before the view goes away, because its update listener writes
        // into the views held by binding.
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  UniverseFragment")
        // requireArguments throws if the fragment has no arguments, so the caller must supply a
        // bundle holding the JSON under "universe".
        universe = Gson().fromJson(requireArguments().getString("universe"), UniverseDto::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)

    }

    /**
     * Requires the host activity to be MainActivity, which shows the error and invokes the ignore
     * or retry callback.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
}
