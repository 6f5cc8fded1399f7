/*
 * Shows every name in a vertical list built in code, filled from the names held by the parent
 * pager fragment. Like toggles and name taps are passed to the presenter, which comes from a
 * Dagger component built lazily on top of the grandparent tab navigation fragment's component.
 * Names reach the screen through the presenter's view state, which calls showNames and then the
 * adapter's update. getAllNameInFavoriteFragment reaches through the parent pager's adapter to ask
 * the favourites page's presenter to load all names again.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.all

import com.jalvaren.baby_scope.databinding.FragmentAllNamesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.favourites_pager.FavFragType
import com.jalvaren.baby_scope.ui.favourites_pager.FavouritesPagerAdapter
import com.jalvaren.baby_scope.ui.favourites_pager.FavouritesPagerFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.ui.favourites_pager.NamesAdapter
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter
import com.jalvaren.baby_scope.extensions.dpToPxToInt

class AllNamesFragment :
    BaseMvpFragment<AllNamesView, AllNamesPresenter, FragmentAllNamesBinding>(R.layout.fragment_all_names),
    AllNamesView {

    /**
     * Reading the presenter forces the lazy component; if that is null because no context is
     * attached, the !! throws.
     */
    override val presenter by moxyPresenter { component!!.allNamesPresenter }

    // The layout has no progress bar of its own.
    override val progressBarBinding: ProgressBarBinding? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: NamesAdapter

    /**
     * Null when the fragment has no context. Otherwise the cast requires the fragment to sit in a
     * pager inside a TabNavigationFragment, or it throws ClassCastException.
     */
    private val component by lazy {
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  AllNamesFragment")
        // The list is created in code and returned as the fragment's entire view.
        recyclerView = RecyclerView(requireContext())
        adapter = NamesAdapter(layoutInflater, FavFragType.ALL)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // The same dpToPxToInt value pads left and right; top and bottom get no padding.
        recyclerView.setPadding(requireContext().dpToPxToInt(), 0,
            requireContext().dpToPxToInt(), 0)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only onAllLikeClicked is set because the adapter is in ALL mode, so its rows never call
        // onFavouriteLikeClicked.
        adapter.onAllLikeClicked = { name, isLiked ->
            presenter.onLikeClicked(name, isLiked)
        }
        adapter.onNameClicked = {
            presenter.addScreen(Screens.FavouriteNameScreen(it))
        }
        // The cast throws if the parent is not a FavouritesPagerFragment. The parent's names are
        // copied into the presenter's list, replacing what it held, and then shown through the
        // view state.
        val names = (parentFragment as FavouritesPagerFragment).names
        presenter.names.clear()
        presenter.names.addAll(names)
        presenter.viewState.showNames(presenter.names)
    }

    /**
     * Error display is delegated to the hosting MainActivity, which must be the activity or the
     * cast throws.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    override fun showNames(names: List<Name>) {
        adapter.update(names)
    }

    /**
     * Each step is a safe call or safe cast, so nothing happens if the parent, its view, the pager
     * adapter or the favourites fragment is missing.
     */
    override fun getAllNameInFavoriteFragment(){
        ((parentFragment as? FavouritesPagerFragment)?.view
            ?.findViewById<ViewPager2>(R.id.viewPager)?.adapter as? FavouritesPagerAdapter)
            ?.favouritesFragment?.presenter?.getAllName()
    }
}
