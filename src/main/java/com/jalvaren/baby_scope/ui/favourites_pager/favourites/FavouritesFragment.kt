/*
 * Shows the favourite names page of a pager as a plain RecyclerView. It fills the presenter's name
 * list from the parent pager fragment's names, keeping only those marked favourite, and forwards
 * the adapter's clicks to the presenter. The presenter comes from a Dagger component that depends
 * on the component of the grandparent TabNavigationFragment, so this fragment must sit two levels
 * below that fragment. View callbacks refresh the adapter, remove single rows, make the sibling
 * all-names page reload, and pass errors to MainActivity.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.favourites

import com.jalvaren.baby_scope.databinding.FragmentFavouritesBinding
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
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.favourites_pager.FavouritesPagerAdapter
import com.jalvaren.baby_scope.ui.favourites_pager.FavouritesPagerFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.ui.favourites_pager.NamesAdapter
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

import com.jalvaren.baby_scope.extensions.dpToPxToInt

class FavouritesFragment : BaseMvpFragment<FavouritesView, FavouritesPresenter, FragmentFavouritesBinding>(R.layout.fragment_favourites), FavouritesView {

    /**mvp*/
    override val presenter: FavouritesPresenter by moxyPresenter { component!!.favouritesPresenter }

    // The layout has no progress bar of its own.
    override val progressBarBinding: ProgressBarBinding? = null

    /**component*/
    private val component: ContentComponent? by lazy {
        // Built lazily on first use and only while a context is attached; otherwise it is null,
        // and the presenter delegate's !! would throw.
        this.context?.run {
            // The casts require parentFragment's own parent to be a TabNavigationFragment, or a
            // ClassCastException is thrown.
            DaggerContentComponent.builder()
                .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this@FavouritesFragment, requireContext())).build()
        }
    }

    /**private*/
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: NamesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        YandexMetrica.reportEvent( "openScreenEvent:  FavouritesFragment")
        // The view is built in code instead of inflated. The adapter is kept in a field so that
        // later callbacks can update it directly.
        return RecyclerView(requireContext(), null).apply {
            this@FavouritesFragment.adapter = NamesAdapter(layoutInflater, 2)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FavouritesFragment.adapter
            recyclerView = this
            setPadding(requireContext().dpToPxToInt(), 0, requireContext().dpToPxToInt(), 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only unchecking removes a name; checking a name again has no effect on this page.
        adapter.onFavouriteLikeClicked = { name, isChecked ->
            if (!isChecked) presenter.removeFavoriteName(name)
        }

        adapter.onNameClicked = { name ->
            presenter.addScreen(Screens.FavouriteNameScreen(name))
        }

        // Only names already marked as favourite are shown on this page
        val favourites = (parentFragment as FavouritesPagerFragment)
            .names.filter { it.isFavourite }
        // The list is cleared and then refilled, so each time the view is created it replaces the
        // names rather than appending duplicates.
        presenter.names.clear()
        presenter.names.addAll(favourites)
        // The call goes through viewState, which dispatches to showNames below.
        presenter.viewState.showNames(presenter.names)
    }

    override fun showNames(names: List<Name>) {
        adapter.update(names)
    }

    /**
     * Finds the pager in the parent's view and asks the all-names page's presenter to reload its
     * names. This requires that page to exist already.
     */
    override fun unlikeNameInAll(position: Int) {
        val viewPager =
            (parentFragment as FavouritesPagerFragment).requireView().findViewById<ViewPager2>(
                R.id.viewPager
            )
        with((viewPager.adapter as FavouritesPagerAdapter).allNamesFragment!!)
        {
           this.presenter.getAllName()
        }
    }

    override fun removeName(name: Name) {
        // The index is read before removal so notifyItemRemoved gets the row's old position. For
        // example, removing B from [A, B, C] notifies position 1.
        val removeIndex = adapter.names.indexOf(name)
        adapter.names.remove(name)
        adapter.notifyItemRemoved(removeIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Errors are shown through the activity's shared error handling rather than by this fragment.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
}
