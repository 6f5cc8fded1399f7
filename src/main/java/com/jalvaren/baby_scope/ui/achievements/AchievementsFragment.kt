/*
 * Shows the achievements screen as a two-column grid of achievements plus a summary line with the
 * collected count. Loading and toolbar views are supplied to the settings base class, and errors
 * are passed on to the host activity. The presenter is built from a Dagger component tied to the
 * parent tab fragment. It is asked for data once the view exists and answers through
 * showAchievements and setCountAchievement.
 */
package com.jalvaren.baby_scope.ui.achievements

import com.jalvaren.baby_scope.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalvaren.baby_scope.AchievementClickHandler
import com.jalvaren.baby_scope.data.achievement.AchievementDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentAchievementsBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.databinding.ToolbarSettingsBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.dpToPxToInt
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.SettingsCategoryFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.MoxyKtxDelegate

class AchievementsFragment : SettingsCategoryFragment<AchievementsView, AchievementsPresenter, FragmentAchievementsBinding>(
    R.layout.fragment_achievements), AchievementsView {

    override val tbTitleResourceId = R.string.achievements_title
    override val tbImageResourceId: Int? = null
    lateinit var binding: FragmentAchievementsBinding
    lateinit var adapter: AchievementsAdapter

    /**
     * Built once on first use and needs the parent fragment to be a TabNavigationFragment. It
     * yields null when no context is attached, in which case the presenter factory's !! throws.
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
     * Moxy keeps the presenter under this tag and runs the factory only when none is stored yet.
     */
    override val presenter by MoxyKtxDelegate(mvpDelegate, AchievementsPresenter::class.java.name + ".presenter") {
        component!!.achievementsPresenter
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openDialog:  AchievementsFragment")
        // The adapter is made here, before onViewCreated, so it exists by the time the grid is
        // given it.
        adapter = AchievementsAdapter(onClick = AchievementClickHandler(this))
        binding = FragmentAchievementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clips the grid's content to the view's outline, so cells are cut to the background's
        // shape.
        binding.achievementsGv.clipToOutline = true

        binding.achievementsGv.apply {
            // Two vertical columns, with 20 dp of side padding converted to pixels for the current
            // density.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@AchievementsFragment.adapter
            setPadding(requireContext().dpToPxToInt(20f), 0, requireContext().dpToPxToInt(20f), 0)
        }

        // Called after the adapter is attached, since the presenter's results land in
        // showAchievements.
        presenter.getAchievements()

    }

    /**
     * This getter and progressBarBinding both read binding, so they are valid only after
     * onCreateView.
     */
    override val toolbarBinding: ToolbarSettingsBinding
        get() = binding.toolbar

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun showAchievements(achievements: List<AchievementDto>) {
        adapter.list.apply {
            clear()
            addAll(achievements)
            // A full refresh, because the list is replaced wholesale rather than item by item.
            adapter.notifyDataSetChanged()
        }
    }

    override fun setCountAchievement(count: Int) {
        // getQuantityString picks the plural form for count and formats count into it. For
        // example, count 3 uses the form chosen for 3 with 3 substituted.
        binding.achievementCardTv.text =
            "Собрано ${resources.getQuantityString(R.plurals.achievements_count, count, count)}" +
                "\n" +
                "Не теряй время, играй!"
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    companion object {
        fun newInstance() = AchievementsFragment()
    }
}
