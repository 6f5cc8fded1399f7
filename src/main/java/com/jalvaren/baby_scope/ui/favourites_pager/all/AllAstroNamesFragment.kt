/*
 * Shows a list of astro names and switches between that list and an empty-state view. The fragment
 * builds its Dagger component from the parent fragment's component, and Moxy creates the presenter
 * from that component. onViewCreated sets up the adapter, connects its callbacks to the presenter
 * and then asks for the names. The presenter calls back through the view methods to fill or change
 * the list, report errors, or show the like pop-up. That pop-up's action refreshes the favourites
 * pager page before going back to it.
 */
package com.jalvaren.baby_scope.ui.favourites_pager.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentAllAstroNamesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.dpToPxToInt
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.dialogs.NameAddedLikePopUp
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.names_general.fav_mix_names.FavMixNamesFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.ui.settings.favourites_pager.NamesAstroAdapter
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

class AllAstroNamesFragment :
    BaseMvpFragment<AllAstroNamesView, AllAstroNamesPresenter, FragmentAllAstroNamesBinding>(
        R.layout.fragment_all_astro_names
    ),
    AllAstroNamesView {

    lateinit var adapter: NamesAstroAdapter
    /**
     * Built once, on first read. It is null if the fragment has no context at that moment.
     * parentFragment must be a TabNavigationFragment, or the cast throws.
     */
    private val component: ContentComponent? by lazy {
        if (this.context != null)
            DaggerContentComponent
                .builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        else
            null
    }
    /**
     * Reads component with !!, so the first read of presenter throws if the component was built as
     * null.
     */
    override val presenter: AllAstroNamesPresenter by moxyPresenter { component!!.allAstroNamesPresenter }
    /**
     * Assigned in onViewCreated, so every view callback below that touches binding needs the view
     * to exist.
     */
    lateinit var binding: FragmentAllAstroNamesBinding

    override fun addName() {
        adapter.addName()
    }

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun removeName(name: Name) {
        adapter.removeName(name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAllAstroNamesBinding.bind(view)

        // Assigned before the presenter is asked for names, so addName, removeName and showNames
        // find an adapter.
        adapter = NamesAstroAdapter(NamesAstroAdapter.Type.ALL)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Pads the list 20 dp on the left and right and leaves no vertical padding.
        binding.recyclerView.setPadding(
            requireContext().dpToPxToInt(20f),
            0,
            requireContext().dpToPxToInt(20f),
            0
        )

        binding.backBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("AllAstroNamesFragment: клик назад")
            onBackPressed()
        }

        // The adapter reports only a heart being checked. The like is sent, and the added pop-up
        // shows once it succeeds.
        adapter.onAllLikeClicked = {
            presenter.onLikeClicked(it, false)
        }
        // The tag passed with the screen names this list as the origin of the info screen.
        adapter.onNameClicked = {
            YandexMetrica.reportEvent("AllAstroNamesFragment: клик на имя")
            presenter.addScreen(Screens.favAstroNameInfoFragment(it, "fromAllAstroNamesFragment"))
        }

        // Runs last, after both adapter callbacks are wired.
        presenter.getAllAstroNames()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The event is sent before the base class creates the view.
        YandexMetrica.reportEvent("openScreenEvent:  AllAstroNamesProfileFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The host activity must be MainActivity; the ignore and retry callbacks are passed on
     * unchanged.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    override fun showNameAddedLikePopUp() {
        val namePopUp = NameAddedLikePopUp("fromAllAstroNamesFragment")
        // showNow adds the dialog at once, so the dialog and its window exist when the next line
        // makes the background transparent.
        namePopUp.showNow(childFragmentManager, "NameAddedLikePopUp.TAG")
        namePopUp.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // Closes the pop-up, reloads the fav mix page, then asks the presenter to go back to it.
        namePopUp.onShowLikes = {
            namePopUp.dismiss()
            updateFavMixNames()
            presenter.backToFavMixNames()
        }
    }

    // Reloads the names on the second page of the names pager
    override fun updateFavMixNames() {
        val authActivities =
            parentFragmentManager.findFragmentByTag("NamesGeneralFragment")
        // The tagged fragment must exist and hold a FavMixNamesFragment at index 1; otherwise the
        // get or the cast throws.
        val viewPagerFragment =
            authActivities?.childFragmentManager?.fragments?.get(1) as FavMixNamesFragment
        viewPagerFragment.presenter.getAstroAndGeneralNames()
    }

    override fun showNames(names: List<Name>) {
        adapter.update(names)
        // Checks the adapter count after the update. For example, an empty list shows the empty
        // state, while three names show the list.
        if (adapter.itemCount == 0) {
            favNamesEmpty()
        } else {
            favNamesNotEmpty()
        }
    }

    /**
     * Hides the list and shows the crying-baby image and the not-available text; favNamesNotEmpty
     * does the reverse.
     */
    override fun favNamesEmpty() {
        binding.recyclerView.visibility = View.GONE
        binding.cryBaby.visibility = View.VISIBLE
        binding.notAvailableTv.visibility = View.VISIBLE
    }

    override fun favNamesNotEmpty() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.cryBaby.visibility = View.GONE
        binding.notAvailableTv.visibility = View.GONE
    }

    /**
     * Loads the names again through the same presenter call that onViewCreated uses.
     */
    override fun getAllNameInFavoriteFragment() {
        presenter.getAllAstroNames()
    }
}
