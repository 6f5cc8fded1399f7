/*
 * Hosts three pages in a ViewPager2 with a TabLayout, and draws each tab's custom icon and label
 * itself whenever the page changes. The Dagger component is built lazily from the parent
 * TabNavigationFragment's component and supplies the Moxy presenter, so the presenter must first
 * be read while the fragment has a context. The pager adapter's page references let back presses,
 * page changes and updateMatches reach the child fragments and their presenters. A
 * shared-preferences flag, read through the presenter and cleared here, chooses the partner tab's
 * icon.
 */
package com.jalvaren.baby_scope.ui.names_general

import android.content.Context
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
import com.jalvaren.baby_scope.databinding.FragmentNamesGeneralBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.names_general.names.NamesFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class NamesGeneralFragment: BaseMvpFragment<NamesGeneralView, NamesGeneralPresenter, FragmentNamesGeneralBinding>(R.layout.fragment_names_general),
    NamesGeneralView {

    /**
     * Null when the fragment has no context, and the presenter delegate then fails on component!!.
     * The cast needs this fragment to sit inside a TabNavigationFragment.
     */
    private val component: ContentComponent? by lazy {
        if(context != null){
           DaggerContentComponent.builder()
               .flowComponent((parentFragment as TabNavigationFragment).component)
               .contentModule(ContentModule(this, requireContext()))
               .build()
        }
        else{
            null
        }
    }

    /**
     * Always consumes the back press. When the names page exists, a press first closes its full
     * profile, and only the next press goes back through that page's presenter. Without the names
     * page, this fragment's presenter goes back.
     */
    override fun onBackPressed(): Boolean {


        val namesFragment: NamesFragment? = (binding.viewPager.adapter as NamesGeneralPagerAdapter).namesFragment
        if(namesFragment != null){

            if(namesFragment.isVisibleFullProfile){
                namesFragment.hideFullProfile()
            }else{
                namesFragment.presenter.goBack()
            }

            return true
        }
        presenter.goBack()
        return true
    }

    override val presenter by moxyPresenter {
        component!!.namesGeneralPresenter
    }


    /**
     * Set in onViewCreated, and reading it earlier, for example through progressBarBinding,
     * throws.
     */
    lateinit var binding: FragmentNamesGeneralBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNamesGeneralBinding.bind(view)
        setViewPager()
    }

    override fun setViewPager() {

        // Keeps one page on each side of the current one created.
        binding.viewPager.offscreenPageLimit = 1

        val pagerAdapter: NamesGeneralPagerAdapter = NamesGeneralPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        // Sets nothing up, because each tab's custom view, label and icon are filled in by
        // onPageSelected below.
        val strategy: TabLayoutMediator.TabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->

        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager, strategy).attach()

        // Every selection gives every tab a freshly inflated grey tab_item, then inflates the
        // chosen tab again with the selected colour and filled icon. A tab's look therefore
        // depends only on the current position.
        binding.viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                val count = binding.viewPager.adapter?.itemCount

                // Reset every tab to its unselected look
                for(i in 0 .. count!!){
                    val tab = binding.tabLayout.getTabAt(i)
                    tab?.setCustomView(LayoutInflater.from(requireContext()).inflate(R.layout.tab_item, null))


                    val tvTab: TextView? = tab?.customView?.findViewById(R.id.tv)
                    val im: ImageView? = tab?.customView?.findViewById(R.id.im)

                    when(i){
                        0 -> {
                            tvTab?.text = "Имена"
                            im?.setImageResource(R.drawable.ic_names_unfilled)
                        }
                        1 -> {
                            tvTab?.text = getString(R.string.smixes)
                            im?.setImageResource(R.drawable.ic_mix)
                        }
                        2 ->{
                            tvTab?.text = "ПАРТНЕР"

                            // While the preference flag is still true, the partner tab shows the
                            // notification icon instead of the heart.
                            if(presenter.isFirstOpenPartnerTab()){
                                im?.setImageResource(R.drawable.ic_parthers_unfilled_notification)
                            }
                            else{
                                im?.setImageResource(R.drawable.ic_heart_unfilled)
                            }

                        }
                    }

                    tvTab?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
                }


                var tab = binding.tabLayout.getTabAt(position)
                tab?.setCustomView(LayoutInflater.from(requireContext()).inflate(R.layout.tab_item, null))

                val tvTab: TextView? = tab?.customView?.findViewById(R.id.tv)
                val im: ImageView? = tab?.customView?.findViewById(R.id.im)


                tvTab?.setTextColor(ContextCompat.getColor(requireContext(), R.color.selected_tab))

                when(position){
                    0 -> {
                        tvTab?.text = "Имена"
                        im?.setImageResource(R.drawable.ic_names_filled)
                    }
                    1 -> {
                        tvTab?.text = getString(R.string.smixes)
                        im?.setImageResource(R.drawable.ic_mix_filled)
                    }
                    2 ->{
                        tvTab?.text = "ПАРТНЕР"
                        // On the first selection of the partner tab, this check runs before the
                        // flag is cleared below, so that selection still shows the
                        // notification-style filled icon. Later selections show the filled heart.
                        if(presenter.isFirstOpenPartnerTab()){
                            im?.setImageResource(R.drawable.ic_parthers_filled)
                        }
                        else{
                            im?.setImageResource(R.drawable.ic_heart_filled)
                        }
                    }
                }

                YandexMetrica.reportEvent("NamesGeneralFragment:  " + position)

                // Refreshes the mixes page's names on every page change, whatever page was chosen,
                // and is skipped while that page has not been created.
                val f =binding.viewPager.adapter

                (f as? NamesGeneralPagerAdapter)?.favMixNamesFragment?.presenter?.getAstroAndGeneralNames()

                if(position == 2){

                    // Writes the same file and key that presenter.isFirstOpenPartnerTab reads, so
                    // from the next page change on the partner tab no longer shows the
                    // notification icon.
                    if(presenter.isFirstOpenPartnerTab()){
                        presenter.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean("isFirstOpenPartnerTab", false)
                            .apply()
                    }

                    (binding.viewPager.adapter as NamesGeneralPagerAdapter).matchesFragment?.playAnimation()
                }

                // Swiping is off while the first page is shown, so leaving it takes a tab tap. On
                // the other pages swiping works.
                binding.viewPager.isUserInputEnabled = position != 0
            }
        })


        // The cast needs the host to be MainActivity. Posting waits until the pager has been laid
        // out before it moves to the matches page at index 2.
        if((activity as MainActivity).screenFromPush == "matchesScreen")
            binding.viewPager.post {

                binding.viewPager.setCurrentItem(2, true)

            }


    }

    /**
     * Asks the matches page's presenter to reload, and does nothing if that page has been neither
     * created nor restored.
     */
    fun updateMatches() {
        (binding.viewPager.adapter as NamesGeneralPagerAdapter).matchesFragment?.presenter?.getMatches()
    }

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    /**
     * This fragment does not show errors.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
    }


}
