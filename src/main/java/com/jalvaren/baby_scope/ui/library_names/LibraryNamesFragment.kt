/*
 * Shows three pages of name lists behind a custom-styled tab strip with swiping turned off, so
 * pages change only through the tabs. Dependencies come from a lazily built component that extends
 * the parent TabNavigationFragment's component, and the Moxy presenter is taken from it.
 * onViewCreated binds the layout and then builds the pager, so binding is set before setViewPager,
 * progressBarBinding or onBackPressed read it. Each page change rebuilds every tab view,
 * highlights the chosen one and reports the position to YandexMetrica.
 */
package com.jalvaren.baby_scope.ui.library_names

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentLibraryNamesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment

import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class LibraryNamesFragment : BaseMvpFragment<LibraryNamesView, LibraryNamesPresenter, FragmentLibraryNamesBinding>(
    R.layout.fragment_library_names), LibraryNamesView {

    /**
     * Built on first access and null while the fragment has no context. The cast requires the
     * parent fragment to be a TabNavigationFragment, otherwise access throws ClassCastException.
     */
    val component: ContentComponent? by lazy {
        if (context != null) {
            DaggerContentComponent.builder().flowComponent(
                ((parentFragment as TabNavigationFragment).component)
            ).contentModule(ContentModule(this, requireContext()))
                .build()
        } else null
    }
    /**
     * Moxy obtains the presenter through the lazy component; the !! throws if the component is
     * null at that moment.
     */
    override val presenter by moxyPresenter { component!!.libraryNamesPresenter }

    lateinit var binding: FragmentLibraryNamesBinding

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    /**
     * Consumes every back press. When the adapter yields a page-1 fragment, either created or
     * found under tag f1, the press stops here; otherwise the presenter's goBack runs.
     */
    override fun onBackPressed(): Boolean {
        if ((binding.viewPager.adapter as LibraryNamesPagerAdapter).namesFragment != null) return true
        else {
            presenter.goBack()
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLibraryNamesBinding.bind(view)
        setViewPager()
    }

    override fun setViewPager() {
        // Keeps one neighbouring page on each side alive, so from the middle tab all three pages
        // stay created.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = LibraryNamesPagerAdapter(this)
        // The mediator pairs each tab with a pager page; the empty lambda sets no labels, which
        // the custom views built in onPageSelected supply instead.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
        }.attach()
        // Pages change only through tab clicks forwarded by the mediator.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Example: selecting page 2 first gives tabs 0, 1 and 2 fresh gray views with their
            // own label and icon, then inflates tab 2 again in orange.
            override fun onPageSelected(position: Int) {
                // Reset every tab to the unselected look, then highlight the selected one
                for (i in 0..binding.viewPager.adapter!!.itemCount) {
                    // Any index without a tab makes getTabAt return null, and the ?. chains then
                    // skip every step for it.
                    binding.tabLayout.getTabAt(i)?.customView =
                        LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab, null)
                    val currentTabText = binding.tabLayout.getTabAt(i)?.customView
                        ?.findViewById<TextView>(R.id.tabText)
                    val currentTabIcon = binding.tabLayout.getTabAt(i)?.customView
                        ?.findViewById<ImageView>(R.id.tabIcon)
                    // Labels and icons follow the index: 0 for all genders, 1 female, 2 male,
                    // matching the adapter's null, F and M pages.
                    when (i) {
                        0 -> {
                            currentTabText?.text = "Все"
                            currentTabIcon?.setImageResource(R.drawable.ic_all_genders)
                            currentTabIcon?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_two)
                        }
                        1 -> {
                            currentTabText?.text = "Женские"
                            currentTabIcon?.setImageResource(R.drawable.ic_females)
                            currentTabIcon?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_two)
                        }
                        2 -> {
                            currentTabText?.text = "Мужские"
                            currentTabIcon?.setImageResource(R.drawable.ic_males)
                            currentTabIcon?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_two)
                        }
                    }
                    currentTabText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_two))
                }
                // Replaces the gray view just set for this tab, so the highlighted look wins.
                binding.tabLayout.getTabAt(position)?.customView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab, null)
                val currentTabText = binding.tabLayout.getTabAt(position)?.customView
                    ?.findViewById<TextView>(R.id.tabText)
                val currentTabIcon = binding.tabLayout.getTabAt(position)?.customView
                    ?.findViewById<ImageView>(R.id.tabIcon)
                currentTabText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellowish_orange))
                when (position) {
                    0 -> {
                        currentTabText?.text = "Все"
                        currentTabIcon?.setImageResource(R.drawable.ic_all_genders)
                        currentTabIcon?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.yellowish_orange_tint)
                    }
                    1 -> {
                        currentTabText?.text = "Женские"
                        currentTabIcon?.setImageResource(R.drawable.ic_females)
                        currentTabIcon?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.yellowish_orange_tint)
                    }
                    2 -> {
                        currentTabText?.text = "Мужские"
                        currentTabIcon?.setImageResource(R.drawable.ic_males)
                        currentTabIcon?.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.yellowish_orange_tint)
                    }
                }
                super.onPageSelected(position)
                // Sends one analytics event per selection, with the page index in the event name.
                YandexMetrica.reportEvent("LibraryNamesFragment:  $position")
            }
        })
    }

    // Errors are not shown on this screen
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
    }
}
