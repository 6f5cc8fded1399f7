/*
 * A settings-style screen for one achievement, shown inside a tab. It builds its Dagger content
 * component from the parent TabNavigationFragment's component, and Moxy takes the presenter from
 * that component. Before inflation is handed to SettingsCategoryFragment, the fragment parses its
 * achievement from a JSON argument. Errors are passed on to the hosting MainActivity.
 */
package com.jalvaren.baby_scope.ui.achievement_description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.achievement.AchievementDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentAchievementDescriptionBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.databinding.ToolbarSettingsBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.SettingsCategoryFragment
import moxy.ktx.moxyPresenter

class AchievementDescriptionFragment : SettingsCategoryFragment<AchievementDescriptionView,
        AchievementDescriptionPresenter, FragmentAchievementDescriptionBinding>(R.layout.fragment_achievement_description),
    AchievementDescriptionView {

    // Built only while the fragment is attached to a context
    private val component: ContentComponent? by lazy {
        // The lazy block runs only once, on first access, so a null built while detached stays
        // cached. The parent fragment must be a TabNavigationFragment, or the cast throws.
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, context = requireContext()))
                .build()
        } else {
            null
        }
    }

    /**
     * Moxy creates the presenter through the component, so the component must first be read while
     * the fragment is attached; otherwise the !! throws.
     */
    override val presenter by moxyPresenter { component!!.achievementDescriptionPresenter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The "achievement" argument must hold an AchievementDto serialized as JSON; if it is
        // missing, the !! throws before any view is inflated.
        val achievement = gson.fromJson(arguments?.getString("achievement")!!, AchievementDto::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Neither a progress-bar nor a toolbar binding is supplied to the base class.
     */
    override val progressBarBinding: ProgressBarBinding?
        get() = null

    override val toolbarBinding: ToolbarSettingsBinding?
        get() = null

    override val tbImageResourceId: Int = R.drawable.icon_back
    override val tbTitleResourceId: Int = R.string.achievement_description_tb_title

    /**
     * The host activity must be a MainActivity, or this cast throws.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this fragment.
         */
        private val gson = Gson()
    }
}
