/*
 * Shows the user's favourite names in a list and lets them remove one, working with a Moxy
 * presenter. On view creation it takes the parent pager fragment's names, keeps those marked
 * favourite in the presenter's list, and renders them through the view state. An unlike tap goes
 * to the presenter. When a removal succeeds, the presenter calls back here to drop the row and to
 * make the pager's all-names fragment reload.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentFavouritesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.favourites_pager.FavoritesPagerAstroNamesProfileFragment
import com.jalvaren.baby_scope.ui.settings.favourites_pager.FavouritesPagerAdapter
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.ui.settings.favourites_pager.NamesAstroAdapter
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

class FavoritesAstroNamesProfileFragment() : BaseMvpFragment<FavoritesAstroNamesProfileView, FavoritesAstroNamesProfilePresenter, FragmentFavouritesBinding>(R.layout.fragment_favourites), FavoritesAstroNamesProfileView {

    /**
     * No progress bar binding is supplied to the base fragment.
     */
    override val progressBarBinding: ProgressBarBinding?
        get() = null

    /**
     * Resolved through the lazy component, so it must first be requested while a context is
     * attached; otherwise the component is null and the !! throws.
     */
    override val presenter by moxyPresenter {
        component!!.favoritesAstroNamesProfilePresenter
    }

    lateinit var binding: FragmentFavouritesBinding
    lateinit var adapter: NamesAstroAdapter

    /**
     * Built once, on first use. The grandparent fragment must be a TabNavigationFragment, or the
     * cast throws.
     */
    private val component by lazy {
        context?.let {
            DaggerContentComponent.builder()
                    .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).component)
                    .contentModule(ContentModule(this, requireContext()))
                    .build()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        YandexMetrica.reportEvent("openScreenEvent:  FavouritesFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root must itself be a RecyclerView, or bind throws.
        binding = FragmentFavouritesBinding.bind(view)
        adapter = NamesAstroAdapter(NamesAstroAdapter.Type.FAVOURITES)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        adapter.onFavouriteLikeClicked = { name -> presenter.removeFavoriteAstroName(name) }
        // If the activity is detached, the tap is silently ignored.
        adapter.onNameClicked = { name -> activity?.supportFragmentManager?.let { NameDialogFragment.show(it, name) } }

        // The parent must be FavoritesPagerAstroNamesProfileFragment. For example, if it holds 5
        // names and 2 are favourites, the presenter ends up with those 2.
        val list = (parentFragment as FavoritesPagerAstroNamesProfileFragment).names
        // Clearing first keeps a recreated view from appending the same favourites a second time.
        presenter.names.clear()
        presenter.names.addAll(list.filter { name -> name.isFavourite })

        // Goes through the Moxy view state rather than calling showNames directly, so the command
        // follows Moxy's delivery rules.
        presenter.viewState.showNames(presenter.names)
    }

    override fun addName() {
        adapter.addName()
    }

    override fun removeName(name: Name) {
        adapter.removeName(name)
    }

    override fun showNames(names: List<Name>) {
        adapter.update(names)
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    /**
     * The id is not used. The whole all-names list is reloaded instead, and this throws if the
     * pager adapter has not created that fragment yet.
     */
    override fun unlikeNameInAll(id: Int) {
        ((parentFragment as FavoritesPagerAstroNamesProfileFragment).binding.viewPager.adapter as FavouritesPagerAdapter)
                .allNamesFragment!!.presenter.getAllName()
    }
}
