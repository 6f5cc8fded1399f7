/*
 * Shows the user's universes and routes taps to navigation through the presenter. The Dagger
 * component is built from the parent tab's component, and Moxy gets the presenter from it.
 * onCreateView creates the adapter before onViewCreated attaches it and asks the presenter to
 * load. The presenter then pushes results into showUniverses. The bottom bar is hidden on entry
 * and shown again by the back button or a system back press.
 */
package com.jalvaren.baby_scope.ui.universe.universes

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.UniverseDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentUniversesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

class UniversesFragment : BaseMvpFragment<UniversesView, UniversesPresenter, FragmentUniversesBinding>(
    R.layout.fragment_universes
), UniversesView {

    /**
     * This is null if first read while detached. The parent fragment must be a
     * TabNavigationFragment, or the cast throws.
     */
    private val component by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else null
    }

    /**
     * lazy keeps the first result, so this needs the component to have first been read while
     * attached. A cached null makes the !! throw.
     */
    override val presenter: UniversesPresenter by moxyPresenter { component!!.universesPresenter }

    lateinit var binding: FragmentUniversesBinding

    private var progressAnimator: ValueAnimator? = null

    private lateinit var adapter: UniverseAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // showUniverses, the progress methods and progressBarBinding all read this lateinit
        // binding, so they must run after this assignment.
        binding = FragmentUniversesBinding.bind(view)

        (activity as MainActivity).hideNavigationBottomBar()

        binding.universesRv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter already exists, because onCreateView runs before onViewCreated.
        binding.universesRv.adapter = adapter

        // This runs on every view creation, so returning to the screen reloads the list.
        presenter.loadUniverse()

        binding.addNewUniverseBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("UniversesFragment: клик кнопку добавить")
            presenter.replaceScreen(Screens.UniverseAddFragment())
        }

        binding.backBtn.setSafeOnClickListener {

            (activity as? MainActivity)?.showNavigationBottomBar()

            YandexMetrica.reportEvent("UniversesFragment: клик кнопку назад")
            presenter.goBack()
        }
    }

    /**
     * This replaces the whole list. Items that are not UniverseDto are dropped silently, and every
     * row is redrawn.
     */
    override fun showUniverses(universes: List<Any>) {
        adapter.universes.clear()
        adapter.universes.addAll(universes.filterIsInstance<UniverseDto>())
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  UniversesFragment")
        // A new adapter is made for each view. A row tap opens that universe's screen with the
        // tapped entry.
        adapter = UniverseAdapter(onClick = {
            YandexMetrica.reportEvent("UniversesFragment: клик послание в адаптере")
            presenter.replaceScreen(Screens.UniverseFragment(it))
        })
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun showProgressBar() {
        // Cancelling first keeps two animators from writing the same rotation at once.
        progressAnimator?.cancel()
        // Sweeps one full turn from the current rotation on every cycle. If it was hidden at 90°,
        // the next show spins 90→450 in each 1000 ms repeat.
        val startRotation = binding.progressBar.pbRotationPart.rotation
        progressAnimator = ValueAnimator.ofFloat(startRotation, startRotation + 360F)
        progressAnimator?.addUpdateListener {
            binding.progressBar.pbRotationPart.rotation = it.animatedValue as Float
        }
        progressAnimator?.interpolator = LinearInterpolator()
        progressAnimator?.duration = 1000
        progressAnimator?.repeatCount = ValueAnimator.INFINITE
        progressAnimator?.start()
    }

    override fun hideProgressBar() {
        // The view keeps whatever rotation it had when cancelled, and the next showProgressBar
        // starts from that angle.
        progressAnimator?.cancel()
        progressAnimator = null
    }

    /**
     * This delegates to the hosting MainActivity. The hard cast throws under any other activity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    override fun onBackPressed(): Boolean {

        (activity as? MainActivity)?.showNavigationBottomBar()

        // Returning true marks the back press as handled once the base class has done its part.
        super.onBackPressed()
        return true
    }
}
