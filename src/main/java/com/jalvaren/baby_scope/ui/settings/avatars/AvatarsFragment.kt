/*
 * Lets the user pick an avatar from a fixed set of drawables and saves the choice. onCreateView
 * creates the adapter, whose click handler stores the chosen resource id in SharedPreferences and
 * replaces this screen with SettingsFragment. It then inflates the binding. onViewCreated
 * configures the grid and sends the drawable list through the presenter's viewState to
 * showAvatars, which fills the adapter. The presenter comes from a Dagger component built lazily
 * from the parent TabNavigationFragment's component.
 */
package com.jalvaren.baby_scope.ui.settings.avatars

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jalvaren.baby_scope.Constants
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentAvatarsBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.databinding.ToolbarSettingsBinding
import com.jalvaren.baby_scope.extensions.dpToPxToInt
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.SettingsCategoryFragment
import com.jalvaren.baby_scope.ui.settings.SettingsFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class AvatarsFragment :
    SettingsCategoryFragment<AvatarsView, AvatarsPresenter, FragmentAvatarsBinding>(R.layout.fragment_avatars),
    AvatarsView {

    override val tbTitleResourceId = R.string.settings_avatars
    override val tbImageResourceId: Int? = null
    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    lateinit var binding: FragmentAvatarsBinding

    /**
     * component!! throws if the context was null when component was first read, because the lazy
     * block then keeps null.
     */
    override val presenter: AvatarsPresenter by moxyPresenter { component!!.avatarsPresenter }

    override val toolbarBinding: ToolbarSettingsBinding
        get() = binding.toolbar

    /**
     * Fetched through requireContext on every access, so it works only while the fragment is
     * attached.
     */
    private val sharedPreferences: SharedPreferences
        get() = requireContext().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)

    private val router: Router
        get() = presenter.cicerone!!.router

    /**
     * Wraps an already built fragment in a FragmentScreen keyed by its class simple name and
     * replaces the current screen with it.
     */
    private fun Router.replaceFragment(fragment: Fragment) =
        replaceScreen(FragmentScreen(fragment.javaClass.simpleName) { fragment })

    lateinit var adapter: AvatarsAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        YandexMetrica.reportEvent("openScreenEvent:  " + this.javaClass.simpleName)
        // The adapter is created before the binding so onViewCreated can attach it; a pick equal
        // to Constants.DEFAULT_INT is neither saved nor followed by navigation.
        adapter = AvatarsAdapter ({ resource ->
            if (resource != Constants.DEFAULT_INT) {
                // The avatar id is saved with apply, which writes asynchronously, before the
                // screen is replaced by a new SettingsFragment.
                sharedPreferences.edit().apply {
                    putInt(Constants.AVATAR_IMAGE, resource).apply()
                }

                router.replaceFragment(SettingsFragment.newInstance(false))
            }
        })
        binding = FragmentAvatarsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.avatarsGv.setClipToOutline(true)
        // Three vertical columns, so the 24 avatars fill eight rows.
        binding.avatarsGv.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.avatarsGv.adapter = adapter
        binding.avatarsGv.setPadding(requireContext().dpToPxToInt(20f), 0, requireContext().dpToPxToInt(20f), 0)


        // The list goes through viewState rather than straight to showAvatars; the twelve male
        // drawables come first, then the twelve female ones, in the order shown.
        presenter.viewState?.showAvatars(
            listOf(
                R.drawable.male_1,
                R.drawable.male_2,
                R.drawable.male_3,
                R.drawable.male_4,
                R.drawable.male_5,
                R.drawable.male_6,
                R.drawable.male_7,
                R.drawable.male_8,
                R.drawable.male_9,
                R.drawable.male_10,
                R.drawable.male_11,
                R.drawable.male_12,
                R.drawable.female_1,
                R.drawable.female_2,
                R.drawable.female_3,
                R.drawable.female_4,
                R.drawable.female_5,
                R.drawable.female_6,
                R.drawable.female_7,
                R.drawable.female_8,
                R.drawable.female_9,
                R.drawable.female_10,
                R.drawable.female_11,
                R.drawable.female_12
            )
        )
    }

    /**
     * The host activity shows the error, and the cast throws unless that activity is a
     * MainActivity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    /**
     * Replaces the adapter's contents rather than appending, so repeated calls do not duplicate
     * avatars.
     */
    override fun showAvatars(avatars: List<Int>) {
        Log.d("keka5s", "kekas")
        adapter.list.clear()
        adapter.list.addAll(avatars)
        adapter.notifyDataSetChanged()
    }

    /**
     * Built once, on first read: if the fragment has no context then, null is kept from that point
     * on; otherwise the parent fragment must be a TabNavigationFragment or the cast throws.
     */
    private val component: ContentComponent? by lazy {
        if (context != null) {

            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else null
    }

    companion object {
        fun newInstance() = AvatarsFragment()
    }
}
