/*
 * Shows a detail card for one name. It reads the "fromScreen" argument, asks the presenter for the
 * name, and fills text fields, six score bars and three lists when the presenter calls back with
 * showName and showProperties. The card starts far below the screen and slides in once data
 * arrives. On back press it slides out, then takes one or two back steps depending on the source
 * screen. The stored name drives the like checkbox and the close button, and the presenter comes
 * from a Dagger component built on the parent TabNavigationFragment's component.
 */
package com.jalvaren.baby_scope.ui.name_description

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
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
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.data.name.dto.PropertyDto
import com.jalvaren.baby_scope.databinding.FragmentNameDescriptionBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.dialogs.NameAddedLikePopUp
import com.jalvaren.baby_scope.ui.main.HomeParentFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.names_general.favorites_names.FavoritesNamesFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class NameDescriptionFragment :
    BaseMvpFragment<
        NameDescriptionView,
        NameDescriptionPresenter,
        FragmentNameDescriptionBinding
    >(
        R.layout.fragment_name_description
    ),
    NameDescriptionView {

    // Created through Moxy from the lazily built component; the !! throws if the component
    // resolved to null because no context was attached on first access.
    override val presenter: NameDescriptionPresenter by moxyPresenter {
        component!!.nameDescriptionPresenter
    }

    lateinit var binding: FragmentNameDescriptionBinding

    lateinit var adapter: NameDescriptionAdapter
    lateinit var strengthsAdapter: TraitsAdapter
    lateinit var weaksAadapter: TraitsAdapter

    // Evaluated once, so a null result from a missing context stays null; the parent fragment is
    // cast directly, so any other parent type throws here.
    private val component: ContentComponent? by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else null
    }

    // Set only in showName, so before data arrives the like checkbox does nothing and the close
    // button always falls back to a plain back press.
    var name: NameResponseDto? = null

    // Filled in onCreateView before onViewCreated reads it; when the argument is absent it stays
    // empty and none of the contains checks below match.
    var fromScreenValue: String = ""

    // Blocks a second close animation while one is running; cleared when the animation ends or is
    // cancelled.
    private var isClosing = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the presenter's pending subscriptions together with the view they would update.
        presenter.compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNameDescriptionBinding.bind(view)

        // Parks the card 3000 px below its place; showName animates it back to 0 and onBackPressed
        // animates it out to the same offset.
        binding.card.translationY = 3000f

        adapter = NameDescriptionAdapter(layoutInflater)
        binding.titleDescriptionRv.layoutManager = LinearLayoutManager(requireContext())
        binding.titleDescriptionRv.adapter = adapter

        strengthsAdapter = TraitsAdapter(layoutInflater, TypeTraits.STRENGHTS)
        weaksAadapter = TraitsAdapter(layoutInflater, TypeTraits.WEAKS)

        binding.strengthsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.strengthsRv.adapter = strengthsAdapter
        binding.weaksRv.layoutManager = LinearLayoutManager(requireContext())
        binding.weaksRv.adapter = weaksAadapter

        binding.closeBtn.setOnClickListener {
            // Only when opened from the subscription screen and a name is loaded does closing
            // restart the main screen; otherwise it is an ordinary back press.
            if ((fromScreenValue.contains("SubscriptionFragment")) && name != null) {
                presenter.goToMainScreen()
            } else {
                activity?.onBackPressed()
            }
        }

        binding.likeCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                name?.let {
                    if (isChecked) presenter.likeTheName(it)
                    else presenter.dislikeTheName(it)
                }
            }
        }
        // Relies on fromScreenValue already being read from the arguments in onCreateView.
        presenter.getName(fromScreenValue)
    }

    override fun showName(data: NameResponseDto) {
        // 600 ms slide-in, started before the fields are filled.
        binding.card.animate().translationY(0f).setDuration(600L)

        (activity as MainActivity).slideNavigationBarToInvisible()

        binding.nameTv.text = data.name
        binding.fullnameTv.text = data.fullName

        // Storing the data enables the like checkbox and the subscription branch of the close
        // button.
        name = data

        binding.apply {
            talismanValueTv.text = data.mascot
            talismanColorValueTv.text = data.mascotColor
            elementValueTv.text = data.elementFengShui
            personalityValueTv.text = data.personalityType
            temperamentValueTv.text = data.temperament
            luckNumberValueTv.text = data.luckNumber.toString()
        }

        binding.healthProgressBar.progress = data.health.toFloat()
        // Each score is shown both as bar progress and as text, e.g. health 7 gives progress 7.0
        // and "7 / 10".
        binding.healthValueTv.text = "${data.health} / 10"

        binding.willpowerProgressBar.progress = data.willpower.toFloat()
        binding.willpowerValueTv.text = "${data.willpower} / 10"

        binding.luckProgressBar.progress = data.luck.toFloat()
        binding.luckValueTv.text = "${data.luck} / 10"

        binding.talentProgressBar.progress = data.talent.toFloat()
        binding.talentValueTv.text = "${data.talent} / 10"

        binding.successProgressBar.progress = data.success.toFloat()
        binding.successValueTv.text = "${data.success} / 10"

        binding.creationProgressBarTv.progress = data.creation.toFloat()
        binding.creationValueTv.text = "${data.creation} / 10"

        binding.apply {
            data.personality.let {
                // The section title is a fixed string set in code; the image and description come
                // from the personality data.
                titleTypeTv.text = "Тип личности"
                Glide.with(this@NameDescriptionFragment).load(it.imageUrl).into(personalTypeIv)
                personalTypeDescTv.text = it.value
            }
        }

        // Strengths and weaknesses go to the two trait lists created in onViewCreated.
        data.traits.let {
            strengthsAdapter.update(it.strengths)
            weaksAadapter.update(it.weaks)
        }
    }

    override fun showNameAddedLikePopUp() {
        val dialog = NameAddedLikePopUp("fromNameDescriptionFragment")

        // showNow shows the dialog synchronously, so dialog.dialog is available for the background
        // change on the next line.
        dialog.showNow(childFragmentManager, "NameAddedLikePopUp.TAG")

        dialog.dialog?.apply {
            window?.decorView?.setBackgroundResource(android.R.color.transparent)
        }

        // Tapping to see likes closes the popup and opens the favorites list inside the home
        // screen.
        dialog.onShowLikes = {
            dialog.dismiss()
            (activity as MainActivity).openScreenInHome(FavoritesNamesFragment())
        }
    }

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun goToMainScreen() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops the existing back stack, so MainActivity starts as the
        // only activity in a new task.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
    }

    override fun hideProgressBar() {
        (parentFragment as? HomeParentFragment)?.hideProgressBar()
    }

    override fun onBackPressed(): Boolean {
        // Extra back presses during the slide-out are consumed without doing anything.
        if (isClosing) return true
        isClosing = true
        // Mirrors the starting offset: 0 to 3000 px over 300 ms at constant speed.
        val cardAnimator = ValueAnimator.ofFloat(0f, 3000f)
        cardAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.card.translationY = value
        }
        cardAnimator.duration = 300L
        cardAnimator.interpolator = LinearInterpolator()
        cardAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }
            override fun onAnimationEnd(animator: Animator) {
                // Coming from the subscription or attempts-ended screen, two back steps are taken
                when {
                    // Branches are checked in order and the first match wins, so a value that
                    // contains both "SubscriptionFragment" and "HomeFragment" takes two steps.
                    fromScreenValue.contains("SubscriptionFragment") -> {
                        super@NameDescriptionFragment.onBackPressed()
                        super@NameDescriptionFragment.onBackPressed()
                    }
                    // Home, names and any other source screen each take a single back step.
                    fromScreenValue.contains("HomeFragment") -> super@NameDescriptionFragment.onBackPressed()
                    fromScreenValue.contains("NamesFragment") -> super@NameDescriptionFragment.onBackPressed()
                    fromScreenValue.contains("AttemptsEndedFragment") -> {
                        super@NameDescriptionFragment.onBackPressed()
                        super@NameDescriptionFragment.onBackPressed()
                    }
                    else -> {
                        super@NameDescriptionFragment.onBackPressed()
                    }
                }
                (activity as? MainActivity)?.slideNavigationBarToVisible()
                // Allows the next back press to start a new close animation.
                isClosing = false
            }
            override fun onAnimationCancel(animator: Animator) {
                isClosing = false
            }
            override fun onAnimationRepeat(animator: Animator) {}
        })

        cardAnimator.start()
        // The press is always reported as handled; the real navigation happens only in
        // onAnimationEnd.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read before the view is created so that onViewCreated can pass it to the presenter.
        fromScreenValue = arguments?.getString("fromScreen") ?: ""
        // Logs an analytics event each time the view is created.
        YandexMetrica.reportEvent("openScreenEvent:  NameDescriptionFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
    // Properties fill the top description list rather than the trait lists.
    override fun showProperties(properties: List<PropertyDto>) = adapter.update(properties)

    companion object {
        private val gson = Gson()
    }
}
