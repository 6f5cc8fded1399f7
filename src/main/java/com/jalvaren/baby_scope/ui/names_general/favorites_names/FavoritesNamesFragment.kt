/*
 * Shows the user's favourite names in a list, with an empty-state image and text when there are
 * none, and grants a one-time achievement once exactly five favourites are loaded. The presenter
 * comes from a Dagger component built on the component of the grandparent TabNavigationFragment.
 * After setup, onViewCreated asks the presenter for the favourites. The presenter then drives the
 * screen through the FavoritesNamesView callbacks, and list clicks are routed back to it.
 */
package com.jalvaren.baby_scope.ui.names_general.favorites_names

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.FragmentFavoritesNamesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFavAdapter
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.ktx.moxyPresenter
import com.jalvaren.baby_scope.extensions.dpToPxToInt

class FavoritesNamesFragment : BaseMvpFragment<FavoritesNamesView, FavoritesNamesPresenter, FragmentFavoritesNamesBinding>(R.layout.fragment_favorites_names),
    FavoritesNamesView {

    /**
     * Created in onCreateView, so anything that touches it before that throws, because it is
     * lateinit.
     */
    lateinit var adapter: NamesGeneralFavAdapter

    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * The !! throws if the component resolved to null, which happens when there was no context at
     * its first access.
     */
    override val presenter: FavoritesNamesPresenter by moxyPresenter {
        component!!.favoritesNamesPresenter
    }

    /**
     * Built once, on first access, and cached, including a null result. The cast assumes the
     * grandparent is a TabNavigationFragment and throws a ClassCastException otherwise.
     */
    private val component by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent(
                    (parentFragment?.parentFragment as TabNavigationFragment).component
                )
                .contentModule(
                    ContentModule(
                        contentView = this,
                        requireContext()
                    )
                )
                .build()
        } else {
            null
        }
    }

    /**
     * Empty state: hides the list and shows the placeholder image and text. favNamesNotEmpty does
     * the exact reverse.
     */
    override fun favNamesEmpty() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.cryBaby).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.notAvailableTv).visibility = View.VISIBLE
    }

    override fun favNamesNotEmpty() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.cryBaby).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.notAvailableTv).visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  FavoritesNamesFragment")
        // A new adapter is made for each view creation, so the list starts empty until
        // getFavoritesNames refills it.
        adapter = NamesGeneralFavAdapter(inflater)
        return inflater.inflate(R.layout.fragment_favorites_names, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The same dpToPxToInt value pads both horizontal sides, with no vertical padding.
        val paddingStart = requireContext().dpToPxToInt()
        val paddingEnd = requireContext().dpToPxToInt()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setPadding(paddingStart, 0, paddingEnd, 0)
        // The event is reported on every heart toggle, but the presenter is asked to remove the
        // name only when the toggle ends unliked.
        adapter.onFavouriteLikeClicked = { dto: NameGeneralDto, isLiked: Boolean ->
            YandexMetrica.reportEvent("FavoritesNamesFragment убрал сердечко")
            if (isLiked.not()) {
                presenter.removeFavoriteName(dto)
            }
        }

        // The clicked name goes into the detail screen pushed on navigation.
        adapter.onNameClicked = {
            YandexMetrica.reportEvent("FavoritesNamesFragment клик на имя")
            presenter.addScreen(Screens.FavouriteGeneralNameScreen(it))
        }

        // Runs only after the adapter and its callbacks are attached, so the results land in a
        // ready list.
        presenter.getFavoritesNames()
    }

    /**
     * If the last item is removed (1 → 0), the screen switches to the empty state. The parent is
     * then told to refresh its matches, and that cast assumes the parent is a
     * NamesGeneralFragment.
     */
    override fun removeName(name: NameGeneralDto) {
        adapter.removeName(name)
        if (adapter.itemCount == 0) {
            favNamesEmpty()
        }
        (parentFragment as NamesGeneralFragment).updateMatches()
    }

    override fun showNames(names: List<NameGeneralDto>) {
        adapter.update(names)

        // Triggers only at exactly five names, so a list of 4 or 6 does nothing.
        if (names.size == 5) {
            val prefs = presenter.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            // The "hi five" achievement is granted only once
            if (prefs.getBoolean("isFirstFiveLikes", true)) {
                // The subscription is held by the presenter's disposable container, not by the
                // fragment.
                presenter.compositeDisposable.add(
                    presenter.achievementUseCase!!.addAchievement(3)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            prefs.edit().putBoolean("isFirstFiveLikes", false).apply()
                            presenter.viewState.showPopUpAchievement()
                        }, { })
                )
            }
        }
    }

    /**
     * Forwards to the host activity, which is assumed to be a MainActivity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore,onRetry)
    }

    /**
     * Shows the achievement popup through MainActivity, with the hi-five drawable and its label.
     */
    override fun showPopUpAchievement() {
        (activity as MainActivity).showAchievementPopup(
            R.drawable.ic_achievement_hi_five,
            "Дай пять"
        )
    }


}
