/*
 * Shows one superstition's detail screen. onCreateView hides the activity's bottom bar and decodes
 * the superstition and an optional tint from the arguments. onViewCreated then fills the title,
 * tint and picture, and bumps a read counter in secure preferences. It also fetches the
 * description through the presenter's repository and, on the first opened superstition, adds an
 * achievement. Both subscriptions go into the presenter's composite disposable, and their results
 * come back through the SuperstitionView callbacks below. onDestroyView shows the bottom bar
 * again.
 */
package com.jalvaren.baby_scope.ui.superstition_description

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Superstition
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.gossip.GossipIdRequest
import com.jalvaren.baby_scope.databinding.FragmentSuperstitionDescBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import de.adorsys.android.securestoragelibrary.SecurePreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import moxy.ktx.moxyPresenter

class SuperstitionFragment : BaseMvpFragment<SuperstitionView, SuperstitionPresenter, FragmentSuperstitionDescBinding>(R.layout.fragment_superstition_desc), SuperstitionView {

    /**
     * The presenter is built from the lazy component, so component!! throws if context was null
     * when the component was first read.
     */
    override val presenter: SuperstitionPresenter by moxyPresenter { component!!.gossipPresenter }

    lateinit var superstition: Superstition
    var color: Int? = null


    /**
     * Built once, on first access. It needs this fragment to sit inside a TabNavigationFragment,
     * because the parent is hard-cast to read its component.
     */
    private val component: ContentComponent? by lazy {
        if (context == null) null
        else DaggerContentComponent
            .builder()
            .flowComponent((parentFragment as TabNavigationFragment).component)
            .contentModule(ContentModule(this, requireContext()))
            .build()
    }


    lateinit var binding : FragmentSuperstitionDescBinding

    override val progressBarBinding: ProgressBarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        (activity as? MainActivity)?.hideNavigationBottomBar()

        val str = arguments?.getString("gossip")
        // The "gossip" argument is set by newInstance; onViewCreated relies on superstition being
        // assigned here first.
        superstition = gson.fromJson(str, Superstition::class.java)
        // Bundle.getInt returns 0 for a missing key, so color stays null when "color" is absent.
        color = arguments?.takeIf { it.containsKey("color") }?.getInt("color")

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the already inflated view; showDescription writes through this binding, so it
        // must be set before the description request below completes.
        binding = FragmentSuperstitionDescBinding.bind(view)

        YandexMetrica.reportEvent("openScreenEvent: " + " GossipFragment")
        YandexMetrica.reportEvent("открыта категория " + "GossipFragment: " + " " + superstition.name)

        // Card and picture are tinted only when a "color" argument was passed; otherwise the
        // layout's own tint stays.
        if (color != null) {
            binding.cardView.backgroundTintList = ColorStateList.valueOf(color!!)
            binding.gossipPicIv.backgroundTintList = ColorStateList.valueOf(color!!)
        }

        binding.titleTv.text = superstition.name

        // The bundled drawable is used only when imageUrl is empty and a resource id exists; in
        // every other case Glide loads imageUrl and shows baby_with_tet until it finishes.
        if (superstition.imageUrl.isEmpty() && superstition.pictureIdRes != null)
            binding.gossipPicIv.setImageResource(superstition.pictureIdRes!!)
        else
            Glide.with(this)
                .load(superstition.imageUrl)
                .placeholder(R.drawable.baby_with_tet)
                .into(binding.gossipPicIv)

        // Count how many superstitions the user has read
        val preferencesContext = presenter.sharedPreferences.context
        // The count is stored as a string and defaults to "0", so a first read stores "1" and a
        // stored "4" becomes "5".
        val readCount = SecurePreferences.getStringValue(preferencesContext, "count_readed_gossip", 0.toString())
        SecurePreferences.setValue(preferencesContext, "count_readed_gossip", (Integer.parseInt(readCount) + 1).toString())

        // The request sends id.toInt(), while the retry passed to handleError calls
        // getGossipDescription with the original id.
        val id = superstition.id
        // The progress bar is shown on subscribe and hidden in doFinally, which runs on both
        // success and error. A null description is shown as an empty string.
        presenter.compositeDisposable.add(
            presenter.useCase!!.predictionsRepository.api
                .getGossipById(GossipIdRequest(id.toInt()))
                .map { it.description.orEmpty() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { presenter.viewState.showProgressBar() }
                .doFinally { presenter.viewState.hideProgressBar() }
                .subscribe(
                    { presenter.viewState.showDescription(it) },
                    { error -> presenter.handleError(error) { presenter.getGossipDescription(id) } }
                )
        )

        binding.backBtn.setSafeOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // The achievement is granted on the first opened superstition
        if (presenter.sharedPreferences.context
                .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("isFirstOpenSuperstition", true)
        ) {
            // The flag defaults to true, so this runs until it is cleared. It is cleared only when
            // addAchievement succeeds, so a failed call is tried again on the next open, with the
            // error only printed.
            presenter.compositeDisposable.add(
                presenter.achievementUseCase!!.addAchievement(4)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            presenter.sharedPreferences.context
                                .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                                .edit()
                                .putBoolean("isFirstOpenSuperstition", false)
                                .apply()
                            // Runs after the flag is written, so the popup appears only once per
                            // successful grant.
                            presenter.viewState.showPopUpAchievement()
                        },
                        { it.printStackTrace() }
                    )
            )
        }

    }

    /**
     * Restores the bottom bar that onCreateView hid.
     */
    override fun onDestroyView() {
        (activity as? MainActivity)?.showNavigationBottomBar()
        super.onDestroyView()
    }

    /**
     * Receives the text from the description request started in onViewCreated.
     */
    override fun showDescription(description: String) {
        binding.apply {
            descriptionTv.text = description
        }
    }

    /**
     * Forwards to MainActivity's error UI and passes on the presenter's ignore and retry
     * callbacks; this needs the host activity to be a MainActivity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> (Unit),
        onRetry: (Any?) -> (Unit)
    ) {
        (activity as MainActivity).showError(
            error,
            onIgnore,
            onRetry
        )
    }

    /**
     * Shows the achievement earned by the first opened superstition, with its fixed drawable and
     * title.
     */
    override fun showPopUpAchievement() {
        (activity as MainActivity).showAchievementPopup(
            R.drawable.superstition_achive,
            "Первая примета"
        )
    }

    companion object {
        /**
         * One shared instance both encodes the argument in newInstance and decodes it in
         * onCreateView, so both sides use the same mapping.
         */
        val gson: Gson = Gson()

        /**
         * The screen reads the superstition from the "gossip" argument as JSON.
         */
        fun newInstance(superstition: Superstition) = SuperstitionFragment().apply {
            arguments = Bundle().apply { putString("gossip", gson.toJson(superstition)) }
        }
    }

}
