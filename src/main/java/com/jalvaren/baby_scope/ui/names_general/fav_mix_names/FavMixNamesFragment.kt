/*
 * Shows the user's favourite names, mixing astrological and general names in one RecyclerView
 * list, and passes list events to a Moxy presenter. onCreateView creates the adapter with an empty
 * list. onViewCreated binds the layout, attaches the adapter, wires the click callbacks and then
 * asks the presenter to load names. The presenter answers through the view methods here, which
 * fill, trim or empty the adapter's namesList, the state they all share. The presenter comes from
 * a Dagger component built lazily from the grandparent TabNavigationFragment, and analytics events
 * are reported on screen open and on each click.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_mix_names

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.databinding.FragmentFavoritesNamesBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.dpToPxToInt
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.ui.favourites_pager.all.AllAstroNamesFragment
import com.jalvaren.baby_scope.ui.names_general.fav_general_name_info.FavGeneralNameInfoFragment
import com.yandex.metrica.YandexMetrica

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.ktx.MoxyKtxDelegate

/**
 * Вкладка "Избранное"
 */
class FavMixNamesFragment : BaseMvpFragment<FavMixNamesView, FavMixNamesPresenter, FragmentFavoritesNamesBinding>(R.layout.fragment_favorites_names),
    FavMixNamesView {
    /**
     * Assigned in onViewCreated; reading it earlier, as any view method or progressBarBinding
     * would, throws because the property is lateinit.
     */
    lateinit var binding: FragmentFavoritesNamesBinding

    /**
     * Moxy keys the presenter by the class name plus ".presenter". Its factory dereferences
     * component, so the presenter must first be created while the fragment has a context.
     */
    override val presenter: FavMixNamesPresenter by
        MoxyKtxDelegate(mvpDelegate, FavMixNamesPresenter::class.java.name + ".presenter") {
            component!!.favMixNamesPresenter
        }

    /**
     * Null when there is no context. The casts require this fragment to sit under a
     * NamesGeneralFragment-level parent whose own parent is a TabNavigationFragment; otherwise
     * building the component fails.
     */
    private val component: ContentComponent? by lazy {
        context?.let { context ->
            DaggerContentComponent.builder()
                .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, context = requireContext())).build()
        }
    }

    /**
     * Created in onCreateView, before onViewCreated triggers loading, so presenter callbacks
     * always find an adapter.
     */
    lateinit var adapter: NamesAstroAndGeneraFavAdapter

    /**
     * Refills the existing list in place, so the adapter keeps the same list instance; the whole
     * set is redrawn because any entry may have changed.
     */
    override fun showNames(names: List<AstroAndGeneralNames>) {
        adapter.namesList.apply {
            clear()
            addAll(names)
        }
        adapter.notifyDataSetChanged()

        // The achievement is checked only at exactly five favourites, so loading 4 or 6 names
        // skips it. The "isFirstFiveLikes" flag defaults to true and is only read here.
        if (names.size == 5) {
            if (presenter.sharedPreferences.context
                    .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    .getBoolean("isFirstFiveLikes", true)
            ) {
                // The achievement is saved on the io scheduler and the popup is shown on the main
                // thread. The subscription joins the presenter's compositeDisposable so it is
                // disposed together with the presenter's other work.
                val disposable = presenter.achievementUseCase!!.addAchievement(3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ presenter.viewState.showPopUpAchievement() }, { it.printStackTrace() })
                presenter.compositeDisposable.add(disposable)
            }
        }

        // The count is read when showNames runs, so with sizeAstroNames of 12 the button reads
        // "(12)" until the next showNames call.
        val allAstroNamesText = "Все астрологические имена (${presenter.sizeAstroNames})"
        binding.allAstroNamesBtn.text = allAstroNamesText

        binding.allAstroNamesBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("FavMixNamesFragment клик все астро имена")
            presenter.addScreen(FragmentScreen("AllAstroNamesFragment") { AllAstroNamesFragment() })
        }
    }

    /**
     * Hides the list and shows the empty-state image and text; favNamesNotEmpty below does the
     * reverse.
     */
    override fun favNamesEmpty() {
        binding.apply {
            recyclerView.visibility = View.GONE
            cryBaby.visibility = View.VISIBLE
            notAvailableTv.visibility = View.VISIBLE
        }
    }

    override fun favNamesNotEmpty() {
        binding.apply {
            recyclerView.visibility = View.VISIBLE
            cryBaby.visibility = View.GONE
            notAvailableTv.visibility = View.GONE
        }
    }

    override fun addNameAstro() {
        // No name is ever supplied here, so this call always fails
        val name: Name? = null
        AstroAndGeneralNames.AstroName(name ?: throw NullPointerException("name"))
    }

    /**
     * The name is wrapped in AstroName so indexOf can find the stored entry, which depends on the
     * wrapper's equality. If no entry matches, nothing is removed, but the empty check and
     * updateMatches still run.
     */
    override fun removeNameAstro(name: Name) {
        val nameFavAdapter = AstroAndGeneralNames.AstroName(name)
        adapter.namesList.apply {
            val index = indexOf(nameFavAdapter)
            if (index != -1) {
                removeAt(index)
                // Notifies only the removed row, so the rest of the list keeps its positions
                // without a full redraw.
                adapter.notifyItemRemoved(index)
            }
        }
        // Removing the last favourite switches to the empty state.
        if (adapter.namesList.size == 0) favNamesEmpty()

        (parentFragment as NamesGeneralFragment).updateMatches()
    }

    override fun addNameGeneral() {
        // No name is ever supplied here, so this call always fails
        val name: NameGeneralDto? = null
        AstroAndGeneralNames.GeneralName(name ?: throw NullPointerException("name"))
    }

    /**
     * Works like removeNameAstro, but finds the entry through a GeneralName wrapper.
     */
    override fun removeNameGeneral(name: NameGeneralDto) {
        val nameFavAdapter = AstroAndGeneralNames.GeneralName(name)
        adapter.namesList.apply {
            val index = indexOf(nameFavAdapter)
            if (index != -1) {
                removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
        if (adapter.namesList.size == 0) favNamesEmpty()

        (parentFragment as NamesGeneralFragment).updateMatches()
    }

    /**
     * Both open-screen events are reported each time the view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  FavoritesNamesFragment")
        YandexMetrica.reportEvent("openScreenEvent:  FavMixNamesFragment")

        // A fresh adapter with an empty mutable list is made on every view creation, so earlier
        // contents are gone until onViewCreated loads names again.
        adapter = NamesAstroAndGeneraFavAdapter(ArrayList(emptyList<AstroAndGeneralNames>().toMutableList()))

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated by the base class from fragment_favorites_names.
        binding = FragmentFavoritesNamesBinding.bind(view)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())

            adapter = this@FavMixNamesFragment.adapter

            // Pads 20dp at the sides and 100dp at the bottom, converted to pixels by dpToPxToInt.
            setPadding(
                requireContext().dpToPxToInt(20f),
                0,
                requireContext().dpToPxToInt(20f),
                requireContext().dpToPxToInt(100f)
            )
        }

        // The "fromFavMixNamesFragment" tag is passed on with the clicked name to the info screen.
        adapter.onNameAstroClicked = { astroNameClicked ->
            YandexMetrica.reportEvent("FavMixNamesFragment: клик на астро имя")
            presenter.addScreen(
                Screens.favAstroNameInfoFragment(
                    astroNameClicked,
                    "fromFavMixNamesFragment"
                )
            )
        }

        adapter.onNameGeneralClicked = { nameGeneralClicked ->
            YandexMetrica.reportEvent("FavMixNamesFragment: клик на общее имя")
            presenter.addScreen(
                FragmentScreen("FavGeneralNameInfoFragment") {
                    FavGeneralNameInfoFragment.newInstance(nameGeneralClicked)
                }
            )
        }

        // Liking only logs events; only an unlike (isLiked false) asks the presenter to remove the
        // general name.
        adapter.onLikeNameGeneralClicked = { nameGeneralClicked, isLiked ->
            YandexMetrica.reportEvent("FavMixNamesFragment: клик на сердечко")
            YandexMetrica.reportEvent("FavMixNamesFragment: клик на сердечко общее")

            YandexMetrica.reportEvent("FavMixNamesFragment: клик на лайк")
            if (isLiked) YandexMetrica.reportEvent("FavMixNamesFragment: клик на лайк общее")
            else YandexMetrica.reportEvent("FavMixNamesFragment: клик на дизлайк общее")

            if (!isLiked) presenter.removeNameGeneral(nameGeneralClicked)
        }

        // Same as the general-name callback, for astrological names.
        adapter.onLikeNameAstroClicked = { nameAstroClicked, isLiked ->
            YandexMetrica.reportEvent("FavMixNamesFragment: клик на сердечко")
            YandexMetrica.reportEvent("FavMixNamesFragment: клик на сердечко астро")

            YandexMetrica.reportEvent("FavMixNamesFragment: клик на лайк")
            if (isLiked) YandexMetrica.reportEvent("FavMixNamesFragment: клик на лайк астро")
            else YandexMetrica.reportEvent("FavMixNamesFragment: клик на дизлайк астро")

            if (!isLiked) presenter.removeNameAstro(nameAstroClicked)
        }

        // Loading runs last, after the adapter and every callback are attached, and again each
        // time the view is recreated.
        presenter.getAstroAndGeneralNames()
    }

    /**
     * Delegates to the host, which must be a MainActivity, passing the ignore and retry callbacks
     * through unchanged.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    override fun showPopUpAchievement() {
        (activity as MainActivity).showAchievementPopup(
            R.drawable.img_achievement_1_5,
            "Дай пять"
        )
    }

    /**
     * Taken from binding, so it is usable only after onViewCreated has run.
     */
    override val progressBarBinding get() = binding.progressBar
}
