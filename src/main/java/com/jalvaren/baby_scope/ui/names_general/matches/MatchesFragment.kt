/*
 * Shows the list of matched names, lets the user remove a name or open its details, and offers a
 * shareable invite link when the layout for a missing partner is shown. onCreateView creates the
 * adapter and onViewCreated then binds it, wires its click callbacks to the presenter and asks the
 * presenter for matches. The presenter answers through the MatchesView methods, which edit the
 * adapter's list in place and switch between mutually exclusive layouts. Removing a name also asks
 * the parent NamesGeneralFragment and a sibling page in its pager to refresh.
 */
package com.jalvaren.baby_scope.ui.names_general.matches

import android.animation.Animator
import android.content.Intent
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
import com.jalvaren.baby_scope.databinding.FragmentMatchesBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.dpToPxToInt
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFavAdapter
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralFragment
import com.jalvaren.baby_scope.ui.names_general.NamesGeneralPagerAdapter
import com.jalvaren.baby_scope.ui.names_general.fav_general_name_info.FavGeneralNameInfoFragment
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.ktx.moxyPresenter

class MatchesFragment :
    BaseMvpFragment<MatchesView, MatchesPresenter, FragmentMatchesBinding>(R.layout.fragment_matches),
    MatchesView {

    /**
     * The presenter comes from the Dagger component, so that component must be buildable when Moxy
     * first asks for the presenter.
     */
    override val presenter: MatchesPresenter by moxyPresenter {
        component!!.matchesPresenter
    }

    /**
     * Built once, on first access, and only while the fragment has a context; otherwise the value
     * is null. It depends on the component of the TabNavigationFragment two levels up the parent
     * chain.
     */
    private val component by lazy {
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment?.parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this@MatchesFragment, requireContext()))
                .build()
        }
    }
    lateinit var binding: FragmentMatchesBinding
    lateinit var adapter: NamesGeneralFavAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter is created here rather than in onViewCreated because it needs the inflater,
        // and onViewCreated assigns it to the RecyclerView.
        adapter = NamesGeneralFavAdapter(inflater)
        YandexMetrica.reportEvent("openScreenEvent: " + " MatchesFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val progressBarBinding: ProgressBarBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMatchesBinding.bind(view)
        //recyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Horizontal padding of 20 dp converted to pixels for this device; vertical padding stays
        // zero.
        binding.recyclerView.setPadding(
            requireContext().dpToPxToInt(20f), 0, requireContext().dpToPxToInt(20f), 0
        )

        //adapter
        adapter.onFavouriteLikeClicked = { name, _ ->
            presenter.removeFavoriteName(name)
        }
        // A tap pushes a details screen for that name through the presenter's navigation; the
        // lambda delays creating the fragment until the screen is opened.
        adapter.onNameClicked = { name ->
            YandexMetrica.reportEvent("MatchesFragment клик на имя")

                presenter.addScreen(
                    FragmentScreen("FavGeneralNameInfoFragment") {
                        FavGeneralNameInfoFragment.getInstance(name)
                    }
                )
        }
        // Loading starts after the callbacks are wired, so any result the presenter delivers finds
        // a ready adapter.
        presenter.getMatches()

        // The request runs on the io scheduler and its result is observed on the main thread,
        // because starting the share chooser and hiding the progress bar both touch the UI.
        // doFinally hides the progress bar after either success or error. Adding the subscription
        // to the presenter's composite disposable keeps it tracked there.
        binding.generateLinkBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("MatchesFragment generateLink")
            // Request an invite link for the partner and share it once it arrives
            presenter.compositeDisposable.add(
                presenter.familyUseCase!!.generateLink()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { presenter.viewState.hideProgressBar() }
                    .subscribe(
                        { link -> presenter.viewState.shareUrlWithPartners(link) },
                        { error -> presenter.handleError(error) }
                    )
            )
        }
    }

    override fun addName() {
    }

    /**
     * Appends at the end and notifies only that slot, so with three names the new one is inserted
     * at index 3.
     */
    fun addName(name: NameGeneralDto) {
        adapter.names.add(name)
        adapter.notifyItemInserted(adapter.names.lastIndex)
    }

    /**
     * The index is read before removal because it can't be found once the item is gone, and
     * notifyItemRemoved needs it. Removing the last item switches to the empty layout.
     */
    override fun removeName(name: NameGeneralDto) {
        val position = adapter.names.indexOf(name)
        adapter.names.remove(name)
        adapter.notifyItemRemoved(position)
        if (adapter.names.size == 0) {
            favNamesEmpty()
        }
        ((parentFragment as NamesGeneralFragment).binding.viewPager.adapter as NamesGeneralPagerAdapter)
            .favMixNamesFragment?.presenter?.getAstroAndGeneralNames()
        (parentFragment as NamesGeneralFragment).updateMatches()

    }

    /**
     * Replaces the whole list and redraws every row.
     */
    override fun showNames(names: List<NameGeneralDto>) {
        if (adapter.names.isNotEmpty()) adapter.names.clear()
        adapter.names.addAll(names)
        adapter.notifyDataSetChanged()
    }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    /**
     * The chooser receives a plain-text message that ends with the link built from url.
     */
    override fun shareUrlWithPartners(url: String) {
        val shareText =
            "\uD83C\uDF1F Присоединяйся к нам в приложении для подбора имени ребенка! \uD83D\uDCF1\uD83D\uDC76\uD83C\uDFFB\n" +
                    " https://app.example/link/" + url
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        val shareIntent: Intent = Intent.createChooser(sendIntent, "Поделиться с папой")
        requireContext().startActivity(shareIntent)
    }

    /**
     * favNamesEmpty, favNamesNotEmpty and showNoPartnerLayout each set all four views, so exactly
     * one of the list, the empty layout or the no-partner layout (with its button) is visible.
     */
    override fun favNamesEmpty() {
        binding.recyclerView.visibility = View.GONE
        binding.noPartnerLayout.visibility = View.GONE
        binding.generateLinkShimmerBtn.visibility = View.GONE
        binding.matchesEmptyLayout.visibility = View.VISIBLE
    }

    override fun favNamesNotEmpty() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.noPartnerLayout.visibility = View.GONE
        binding.generateLinkShimmerBtn.visibility = View.GONE
        binding.matchesEmptyLayout.visibility = View.GONE
    }

    override fun showNoPartnerLayout() {
        binding.recyclerView.visibility = View.GONE
        binding.noPartnerLayout.visibility = View.VISIBLE
        binding.generateLinkShimmerBtn.visibility = View.VISIBLE
        binding.matchesEmptyLayout.visibility = View.GONE
        playAnimation()
    }

    /**
     * Loads the animation asset and plays it in a loop while the no-partner layout is visible.
     */
    fun playAnimation() {
        binding.animPartnerView.setAnimation("mom_invite_father_anim.json")
        binding.animPartnerView.loop(true)
        binding.animPartnerView.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.animPartnerView.playAnimation()
    }

}
