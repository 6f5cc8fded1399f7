/*
 * Shows a list of names in a RecyclerView and switches to an empty-state placeholder when the list
 * has no items. The presenter comes from a Dagger component built on the grandparent tab
 * fragment's flow component. When the view is created, the parent pager fragment's names are
 * copied into the presenter's list and pushed back through showNames. Adapter clicks go to the
 * presenter, which calls back into this view to add or remove names, show errors or show the like
 * pop-up.
 */
package com.jalvaren.baby_scope.ui.settings.favourites_pager.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentAllNamesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.dpToPxToInt
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.dialogs.NameAddedLikePopUp
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.settings.favourites_pager.FavoritesPagerAstroNamesProfileFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.ui.settings.favourites_pager.NamesAstroAdapter
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

class AllAstroNamesProfileFragment : BaseMvpFragment<AllAstroNamesProfileView,AllAstroNamesProfilePresenter,FragmentAllNamesBinding>(R.layout.fragment_all_names),AllAstroNamesProfileView {


    // Built from the flow component of the enclosing tab navigation fragment
    private val component: ContentComponent? by lazy {
        // The component is null if the fragment has no context on first access. The cast expects
        // the grandparent fragment to be a TabNavigationFragment and throws ClassCastException
        // otherwise.
        context?.let {
            DaggerContentComponent
                .builder()
                .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }

    }

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun getAllNameInFavoriteFragment() {
        presenter.getAllName()
    }

    override fun showNameAddedLikePopUp() {
        val nameAddedLikePopUp = NameAddedLikePopUp("fromAllAstroNamesProfileFragment").apply {
            dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            show(childFragmentManager, "NameAddedLikePopUp.TAG")
            // Tapping the pop-up's likes action closes it at once and moves the parent pager to
            // page index 1.
            onShowLikes = {
                dismissNow()
                (this@AllAstroNamesProfileFragment.parentFragment as FavoritesPagerAstroNamesProfileFragment).binding.viewPager.currentItem = 1
            }
        }

    }

    /**
     * The Moxy delegate asks the component for the presenter, so the component must not be null at
     * that point or the !! throws.
     */
    override val presenter: AllAstroNamesProfilePresenter by moxyPresenter { component!!.allAstroNamesProfilePresenter }
    lateinit var adapter: NamesAstroAdapter
    /**
     * The adapter and binding are only set in onViewCreated, so any view command that reaches
     * addName, removeName or showNames before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAllNamesBinding


    /**
     * Errors go to the host activity, which must be a MainActivity for this cast to succeed.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
    override fun addName() {
        adapter.addName()
    }

    override fun removeName(name: Name?) {
        adapter.removeName(name)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  AllNamesFragment")
        YandexMetrica.reportEvent("openScreenEvent:  AllAstroNamesProfileFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAllNamesBinding.bind(view)
        adapter = NamesAstroAdapter(type = NamesAstroAdapter.Type.ALL)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // 20dp is converted to pixels for the left and right padding, and top and bottom stay at
        // zero.
        val start = requireContext().dpToPxToInt(20f)
        val end = requireContext().dpToPxToInt(20f)
        binding.recyclerView.setPadding(start, 0, end, 0)

        adapter.onAllLikeClicked = {
            presenter.onAllLikeClicked(it)
        }
        adapter.onNameClicked = {
            presenter.onNameClicked(it)
        }


        val favouritesPagerAstroNamesProfileFragment = (parentFragment as FavoritesPagerAstroNamesProfileFragment)

        val names = favouritesPagerAstroNamesProfileFragment.names

        val allAstroNamesProfileFragmentNames = presenter.names

        // Clearing first makes the presenter's list match the parent's names, so recreating the
        // view does not add duplicates.
        allAstroNamesProfileFragmentNames.clear()

        allAstroNamesProfileFragmentNames.addAll(names)

        // The command goes through viewState rather than a direct call, so Moxy delivers showNames
        // to the attached view.
        presenter.viewState.showNames(allAstroNamesProfileFragmentNames)
    }
    override fun favNamesEmpty() {
        binding.recyclerView.isVisible = false
        binding.cryBaby.isVisible = true
        binding.notAvailableTv.isVisible = true
    }
    override fun favNamesNotEmpty() {
        binding.recyclerView.isVisible = true
        binding.cryBaby.isVisible = false
        binding.notAvailableTv.isVisible = false
    }

    override fun showNames(names: List<Name>) {
        adapter.update(names)
        // The check runs after update, so an empty list such as zero names hides the RecyclerView
        // and shows the placeholder image and text.
        if (adapter.itemCount == 0) favNamesEmpty() else favNamesNotEmpty()
    }

}
