/*
 * Fragment that shows favourite names in a paged view with its tab strip hidden, or an empty-state
 * message with a button that leads to the my-names tab. onViewCreated binds the layout and asks
 * the presenter for all names. The view callbacks setViewPager, setNames and namesNotAvailable
 * then fill the screen, and each of them needs binding to be set first. The presenter comes from a
 * Dagger component built from the parent fragment's flow component.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentFavoritesPagerBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

class FavoritesPagerAstroNamesProfileFragment :
        BaseMvpFragment<FavoritesPagerAstroNamesProfileView, FavoritesPagerAstroNamesProfilePresenter, FragmentFavoritesPagerBinding>(
                R.layout.fragment_favorites_pager), FavoritesPagerAstroNamesProfileView {

    var names = arrayListOf<Name>()
        private set

    /**
     * Built lazily on first use. It is null when the fragment has no context, and the parent
     * fragment must be a TabNavigationFragment or the cast throws.
     */
    private val component by lazy {
        context?.let {
            val flowComponent = (parentFragment as TabNavigationFragment).component
            DaggerContentComponent.builder()
                    .flowComponent(flowComponent)
                    .contentModule(ContentModule(this, requireContext()))
                    .build()
        }
    }

    /**
     * The non-null assertion throws if the component could not be built because no context was
     * attached.
     */
    override val presenter: FavoritesPagerAstroNamesProfilePresenter by moxyPresenter {
        component!!.favoritesPagerAstroNamesProfilePresenter
    }

    /**
     * Set only in onViewCreated; reading it earlier, including through progressBarBinding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFavoritesPagerBinding
        private set

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFavoritesPagerBinding.bind(view)
        presenter.getAllName()
        // The activity cast is a safe cast, so the tap does nothing when the host is not
        // MainActivity; otherwise selecting the bottom navigation item switches to the my-names
        // tab.
        binding.nextBtn.setSafeOnClickListener {
            (activity as? MainActivity)?.binding?.navView?.selectedItemId = R.id.navMyNamesFragment
        }
        binding.tbBackBtn.setSafeOnClickListener { presenter.goBack() }
    }

    override fun setViewPager() {
        binding.apply {
            // Keeps two pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 2

            viewPager.adapter = FavouritesPagerAdapter(this@FavoritesPagerAstroNamesProfileFragment)
            tabLayout.visibility = View.GONE

            // The tab layout is hidden, so tabs need no configuration
            val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            }
            TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurationStrategy).attach()
        }
    }

    /**
     * Only reveals the empty-state views; nothing here hides the pager.
     */
    override fun namesNotAvailable() {
        binding.nextBtn.visibility = View.VISIBLE
        binding.cryBaby.visibility = View.VISIBLE
        binding.notAvailableTv.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reports the screen-open event before delegating to the base class.
        YandexMetrica.reportEvent("openScreenEvent:  FavouritesPagerFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setNames(names: ArrayList<Name>) {
        // Stores the passed list reference itself; later changes to that list show through names.
        this.names = names
    }

    /**
     * A hard cast: unlike the next button's safe cast, this throws ClassCastException when the
     * host activity is not MainActivity.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    companion object {
        fun newInstance() = FavoritesPagerAstroNamesProfileFragment()
    }
}
