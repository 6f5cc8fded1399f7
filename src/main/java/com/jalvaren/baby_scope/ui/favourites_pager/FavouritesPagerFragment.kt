/*
 * Fragment for the favourites screen that hosts a two-page pager with tabs. The
 * FavouritesPagerView methods it implements drive it: setViewPager attaches the pager, setNames
 * stores the list, and namesNotAvailable shows the empty state. Its Dagger component is built from
 * the parent TabNavigationFragment's component and supplies the presenter. Errors go to
 * MainActivity's dialog.
 */
package com.jalvaren.baby_scope.ui.favourites_pager

import com.jalvaren.baby_scope.databinding.FragmentFavoritesPagerBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import moxy.ktx.moxyPresenter

class FavouritesPagerFragment :
    BaseMvpFragment<FavouritesPagerView, FavouritesPagerPresenter, FragmentFavoritesPagerBinding>(R.layout.fragment_favorites_pager),
    FavouritesPagerView {

    /**
     * Replaced as a whole by setNames; the private setter leaves other classes read-only access.
     */
    var names = ArrayList<Name>()
        private set

    /**
     * Built lazily on first access; the parent must be a TabNavigationFragment or the cast throws.
     * It is null when the fragment has no context.
     */
    private val component by lazy {
        if (context != null) {
            DaggerContentComponent.builder().flowComponent(
                (parentFragment
                        as TabNavigationFragment).component
            )
                .contentModule(ContentModule(this, requireContext())).build()
        } else {
            null
        }
    }

    /**
     * moxyPresenter takes the presenter from the component, so the first access has to happen
     * while the fragment is attached; a null component makes !! throw.
     */
    override val presenter: FavouritesPagerPresenter by moxyPresenter {
        component!!.favouritesPagerPresenter
    }

    // The layout has no progress bar of its own.
    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * Shows the empty-state button, image and text, and skips them when the view is gone. Nothing
     * here hides them again.
     */
    override fun namesNotAvailable() {
        view?.findViewById<AppCompatButton>(R.id.nextBtn)
            ?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.cryBaby)
            ?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.notAvailableTv)
            ?.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        println("openScreenEvent:  FavouritesPagerFragment")
        return inflater.inflate(R.layout.fragment_favorites_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading runs once per view creation, so a view rebuilt from the back stack asks for the
        // names again.
        presenter.getAllName()

        // Switches the bottom navigation to the home tab; nothing happens when the host is not
        // MainActivity.
        requireView().findViewById<AppCompatButton>(R.id.nextBtn)?.setSafeOnClickListener {
           (activity as? MainActivity)?.let {
               it.findViewById<BottomNavigationView>(R.id.nav_view)
                   .selectedItemId = R.id.navigation_home
           }
        }

        requireView().findViewById<ImageView>(R.id.tb_back_btn)?.setSafeOnClickListener {
            presenter.goBack()
        }

    }

    override fun setViewPager() {
        // Keeps the neighbouring page alive, so both page fragments stay created.
        view?.findViewById<ViewPager2>(R.id.viewPager)?.offscreenPageLimit =
            2
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
            FavouritesPagerAdapter(this)

        // The tab labels follow the adapter order: position 0 is the all-names page and position 1
        // the favourites page.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.viewPager)
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Все имена"
                }
                1 -> {
                    tab.text = "Избранное"
                }
            }
        }.attach()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setNames(names: ArrayList<Name>) {
        this.names = names
    }

    /**
     * Forwarded to the activity; the hard cast throws if the host is not MainActivity or the
     * fragment is detached.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

}
