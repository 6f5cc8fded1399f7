/*
 * Shows a detail card for one astrological name that arrives as JSON in the fragment arguments. It
 * fills text fields, score bars, a personality image and strengths/weaknesses lists, and lets the
 * user mark the name as a favourite through the Moxy presenter. The card slides up from off-screen
 * when shown and back down before the fragment is popped, and the activity's navigation bar is
 * hidden and restored to match. After a like, the pop-up's action refreshes whichever list screen
 * the fromScreen argument names, then closes the card.
 */
package com.jalvaren.baby_scope.ui.fav_astro_name_info

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentNameDescriptionBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.ui.dialogs.NameAddedLikePopUp
import com.jalvaren.baby_scope.ui.favourites_pager.all.AllAstroNamesFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.name_description.NameDescriptionAdapter
import com.jalvaren.baby_scope.ui.name_description.TraitsAdapter
import com.jalvaren.baby_scope.ui.name_description.TypeTraits
import com.jalvaren.baby_scope.ui.names_general.fav_mix_names.FavMixNamesFragment
import com.jalvaren.baby_scope.ui.settings.favourites_pager.FavoritesPagerAstroNamesProfileFragment
import com.jalvaren.baby_scope.ui.favourites_pager.Name
import com.jalvaren.baby_scope.ui.settings.favourites_pager.all.AllAstroNamesProfileFragment
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class FavAstroNameInfoFragment :
    BaseMvpFragment<FavAstroNameInfoView, FavAstroNameInfoPresenter, FragmentNameDescriptionBinding>(R.layout.fragment_name_description),
    FavAstroNameInfoView {

    companion object {
        /**
         * Shared across instances and used in onCreateView to decode the "name" argument into a
         * Name.
         */
        val gson = Gson()
    }

    lateinit var binding: FragmentNameDescriptionBinding
    private lateinit var adapter: NameDescriptionAdapter
    private lateinit var strengthsAdapter: TraitsAdapter
    private lateinit var weaksAadapter: TraitsAdapter
    /**
     * Filled from the arguments in onCreateView; it is passed to the like pop-up and picks the
     * branch in updateNames.
     */
    private var fromScreen: String = ""
    /**
     * Reassigned by showName, so the like listeners, which read this field at click time, always
     * send the id of the last name shown.
     */
    private lateinit var name: Name

    /**
     * The presenter comes from the lazy component, which is null without a context, so the `!!`
     * throws if the presenter is first requested before the fragment is attached.
     */
    override val presenter by moxyPresenter { component!!.favAstroNameInfoPresenter }

    /**
     * The cast requires the direct parent fragment to be a TabNavigationFragment; any other host
     * throws ClassCastException on first use.
     */
    private val component by lazy {
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  FavouriteNameFragment")
        // Both arguments are required, and a missing one throws on `!!`. They are read here,
        // before super.onCreateView, so name is set by the time onViewCreated calls showName.
        name = gson.fromJson(arguments?.getString("name")!!, Name::class.java)
        fromScreen = arguments?.getString("")!!
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the presenter's subscriptions when the view goes away, so later results do not
        // reach a binding whose views are gone.
        presenter.compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNameDescriptionBinding.bind(view)
        // Starts the card far below the screen so the animation in showName slides it into place.
        binding.card.translationY = 3000F
        adapter = NameDescriptionAdapter(layoutInflater)
        binding.titleDescriptionRv.layoutManager = LinearLayoutManager(requireContext())
        binding.titleDescriptionRv.adapter = adapter
        strengthsAdapter = TraitsAdapter(layoutInflater, TypeTraits.STRENGHTS)
        weaksAadapter = TraitsAdapter(layoutInflater, TypeTraits.WEAKS)
        binding.strengthsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.strengthsRv.adapter = strengthsAdapter
        binding.weaksRv.layoutManager = LinearLayoutManager(requireContext())
        binding.weaksRv.adapter = weaksAadapter
        binding.closeBtn.setOnClickListener { onBackPressed() }
        // Only a change to checked triggers a request; unchecking is not handled here.
        binding.likeCb.setOnCheckedChangeListener { _, isFavourite ->
            if (isFavourite) {
                presenter.addFavoriteName(name.id)
            }
        }
        showName(name)
    }

    override fun showName(data: Name) {
        binding.card.animate()
            .translationY(0F)
            .setDuration(600)
        (activity as MainActivity).slideNavigationBarToInvisible()
        binding.nameTv.text = data.name
        binding.fullnameTv.text = data.fullName
        // The listener is detached before isChecked is set; otherwise restoring a name that is
        // already a favourite would fire addFavoriteName again.
        binding.likeCb.setOnCheckedChangeListener(null)
        binding.likeCb.isChecked = data.isFavourite
        binding.likeCb.setOnCheckedChangeListener { _, isFavourite ->
            if (isFavourite) {
                presenter.addFavoriteName(name.id)
            }
        }
        name = data
        binding.talismanValueTv.text = data.mascot
        binding.talismanColorValueTv.text = data.mascotColor
        binding.elementValueTv.text = data.elementFengShui
        binding.personalityValueTv.text = data.personalityType
        binding.temperamentValueTv.text = data.temperament
        binding.luckNumberValueTv.text = data.luckNumber.toString()
        // Each score is shown as text out of 10 and mirrored on its bar; for example, health 7
        // gives "7 / 10" and progress 7.0.
        binding.healthValueTv.text = "${data.health} / 10"
        binding.healthProgressBar.progress = data.health.toFloat()
        binding.willpowerValueTv.text = "${data.willpower} / 10"
        binding.willpowerProgressBar.progress = data.willpower.toFloat()
        binding.luckValueTv.text = "${data.luck} / 10"
        binding.luckProgressBar.progress = data.luck.toFloat()
        binding.talentValueTv.text = "${data.talent} / 10"
        binding.talentProgressBar.progress = data.talent.toFloat()
        binding.successValueTv.text = "${data.success} / 10"
        binding.successProgressBar.progress = data.success.toFloat()
        binding.creationValueTv.text = "${data.creation} / 10"
        binding.creationProgressBarTv.progress = data.creation.toFloat()
        binding.titleTypeTv.text = "Тип личности"
        Glide.with(this).load(data.personality.imageUrl).into(binding.personalTypeIv)
        binding.personalTypeDescTv.text = data.personality.value
        strengthsAdapter.update(data.traits.strengths)
        weaksAadapter.update(data.traits.weaks)
    }

    override fun showNameAddedLikePopUp() {
        // When the pop-up's show-likes action runs, it refreshes the source list, dismisses itself
        // and starts the closing slide, in that order.
        NameAddedLikePopUp(fromScreen).also { popUp ->
            popUp.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
            popUp.show(childFragmentManager, "NameAddedLikePopUp.TAG")
            popUp.onShowLikes = {
                updateNames()
                popUp.dismiss()
                onBackPressed()
            }
        }
    }

    override fun updateNames() {
        // Only these three fromScreen values do anything; any other value leaves every list
        // untouched. This branch expects the pager under the tag
        // "FavoritesPagerAstroNamesProfileFragment" with an AllAstroNamesProfileFragment as its
        // first child, and the hard casts throw if either is absent.
        if (fromScreen == "fromAllAstroNamesProfileFragment") {
            (parentFragment
                ?.childFragmentManager
                ?.findFragmentByTag("FavoritesPagerAstroNamesProfileFragment") as FavoritesPagerAstroNamesProfileFragment)
                .childFragmentManager.fragments[0].let { (it as AllAstroNamesProfileFragment) }
                .getAllNameInFavoriteFragment()
        } else if (fromScreen == "fromAllAstroNamesFragment") {
            (parentFragmentManager
                .findFragmentByTag("NamesGeneralFragment")
                ?.childFragmentManager
                ?.fragments?.let { it[1] } as FavMixNamesFragment).presenter
                .getAstroAndGeneralNames()
            (parentFragment?.childFragmentManager?.findFragmentByTag("AllAstroNamesFragment")
                    as? AllAstroNamesFragment)?.getAllNameInFavoriteFragment()
        } else if (fromScreen == "fromFavMixNamesFragment") {
            (parentFragmentManager.findFragmentByTag("NamesGeneralFragment")
                ?.childFragmentManager
                ?.fragments?.let { it[1] } as FavMixNamesFragment).presenter
                .getAstroAndGeneralNames()
        }
    }

    /**
     * This is read through the binding, so it is valid only after onViewCreated has assigned the
     * binding.
     */
    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    private var isClosing = false

    override fun onBackPressed(): Boolean {
        // Guards against repeated back presses during the slide-out, which would otherwise start
        // extra animations and pop the fragment more than once.
        if (isClosing) return true
        isClosing = true
        // Reverses the entry: translationY goes linearly from 0 to 3000 over 300 ms, moving the
        // card off-screen.
        val animator = ValueAnimator.ofFloat(0f, 3000f)
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.card.translationY = value
        }
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Once the card is off-screen, the flag is cleared, the navigation bar is restored
                // and the base back handling actually leaves the screen.
                isClosing = false
                (activity as? MainActivity)?.slideNavigationBarToVisible()
                super@FavAstroNameInfoFragment.onBackPressed()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animator.start()
        // Reports the back press as handled at once, even though leaving happens only when the
        // animation ends.
        return true
    }

    /**
     * Passes the error and both callbacks to MainActivity; the hard cast requires that activity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    /**
     * Properties from the presenter fill the list at the top of the card.
     */
    override fun showProperties(properties: List<PropertyDto>) {
        adapter.update(properties)
    }
}
