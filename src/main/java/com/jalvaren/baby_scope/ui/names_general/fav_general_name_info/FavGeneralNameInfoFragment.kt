/*
 * Shows the details of one favourite name, which arrives as JSON in the fragment arguments and is
 * decoded in onCreateView. onViewCreated fills the card: the name with an optional patronymic, the
 * description, chip lists for diminutives and name days, famous people and the traits picked from
 * preferences. It slides the card in, and wires the rating bar to the Google Play review flow
 * through ReviewResultListener, plus the share and back buttons. A back press plays a slide-out
 * animation before the real back action runs. The presenter comes from a Dagger component built on
 * the parent TabNavigationFragment's component, so the fragment must be hosted inside one.
 */
package com.jalvaren.baby_scope.ui.names_general.fav_general_name_info

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RatingBar
import android.widget.Toast

import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.Trait
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.databinding.FragmentFavouriteGeneralNameBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.ui.DiminutiveNamesGridViewAdapter
import com.jalvaren.baby_scope.ui.FamousPeopleAdapter
import com.jalvaren.baby_scope.ui.SpaceItemDecoration
import com.jalvaren.baby_scope.ui.TraitsNameAdapter
import com.jalvaren.baby_scope.ui.dialogs.NameAddedLikePopUp
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.jalvaren.baby_scope.ui.names_general.fav_mix_names.FavMixNamesFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class FavGeneralNameInfoFragment :
    BaseMvpFragment<FavGeneralNameInfoView, FavGeneralNameInfoPresenter, FragmentFavouriteGeneralNameBinding>(
        R.layout.fragment_favourite_general_name
    ), FavGeneralNameInfoView {
    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * Assigned in onViewCreated, and ReviewResultListener also reads it, so it must not be touched
     * before the view exists.
     */
    lateinit var binding: FragmentFavouriteGeneralNameBinding

    /**
     * Built once, on first use, on top of the parent's component; it is null when no context is
     * attached yet. The cast requires the parent fragment to be a TabNavigationFragment.
     */
    private val component: ContentComponent? by lazy {
        if (context != null) DaggerContentComponent.builder()
            .flowComponent((parentFragment as TabNavigationFragment).component)
            .contentModule(ContentModule(this, requireContext()))
            .build() else null
    }

    /**
     * The component is unwrapped with !!, so the presenter can only be created while a context is
     * attached.
     */
    override val presenter: FavGeneralNameInfoPresenter by moxyPresenter {
        component!!.favGeneralNameInfoPresenter
    }

    /**
     * Null until onCreateView decodes it; the code after that unwraps it with !!.
     */
    var name: NameGeneralDto? = null
    /**
     * Created in onViewCreated and shared with ReviewResultListener, which launches the review
     * flow through it.
     */
    var manager: ReviewManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  FavouriteGeneralNameFragment")
        YandexMetrica.reportEvent("openScreenEvent:  FavGeneralNameInfoFragment")
        // The "name" argument must be present (newInstance puts it there), otherwise the !!
        // throws.
        name = gson.fromJson(arguments?.getString("name")!!, NameGeneralDto::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentFavouriteGeneralNameBinding.bind(view)

        val patronymicBaby = presenter.sharedPreferences.getPatronymicBaby()

        // The card starts 3000 px below its place and slides up to 0 over 600 ms; onBackPressed
        // runs the reverse, 0 to 3000 over 300 ms.
        binding.cardView.translationY = 3000f

        (this.activity as MainActivity).slideNavigationBarToInvisible()

        binding.cardView.animate()
            .translationY(0f)
            .setDuration(600)

        binding.nameWhiteTv.text = name?.name
        binding.fullDescriptionWhite.text = name?.description

        // This assignment overrides the one above. With patronymic "Petrovna" and name "Maria",
        // the title becomes "Maria \nPetrovna", shown on two lines.
        if (patronymicBaby.isEmpty()) {
            binding.nameWhiteTv.text = name?.name
        } else {
            binding.nameWhiteTv.text = "${name?.name} \n" + patronymicBaby
        }

        // diminutiveNames
        val diminutiveNames = name!!.diminutiveNames
        // A row-direction flexbox with start justification wraps the chips onto as many lines as
        // they need.
        val layoutManager = FlexboxLayoutManager(binding.diminutiveNamesGv.context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.diminutiveNamesGv.layoutManager = layoutManager
        binding.diminutiveNamesGv.adapter = DiminutiveNamesGridViewAdapter(arrayListOf())
        binding.diminutiveNamesGv.addItemDecoration(SpaceItemDecoration())

        (binding.diminutiveNamesGv.adapter as DiminutiveNamesGridViewAdapter).update(
            diminutiveNames
        )

        // The name-days title and list are hidden when there are no days. The diminutives section
        // above is always shown.
        if (name!!.nameDays.isEmpty()) {
            binding.daysNameTitleTv.visibility = View.GONE
            binding.daysNamesGv.visibility = View.GONE
        } else {
            val daysNames = name!!.nameDays
            binding.daysNamesGv.apply {
                val daysNamesLayoutManager = FlexboxLayoutManager(this.context)
                daysNamesLayoutManager.flexDirection = FlexDirection.ROW
                daysNamesLayoutManager.justifyContent = JustifyContent.FLEX_START
                this.layoutManager = daysNamesLayoutManager
                this.adapter = DiminutiveNamesGridViewAdapter(arrayListOf())
                this.addItemDecoration(SpaceItemDecoration())
                (this.adapter as DiminutiveNamesGridViewAdapter).update(daysNames)
            }
        }

        // Stays null when there is no context; the rating listener checks the context before it
        // unwraps the manager.
        manager = context?.let { ReviewManagerFactory.create(it) }

        // When the stored "rating" flag is true, the rating prompt is hidden for good; otherwise
        // it is shown.
        if (presenter.sharedPreferences.context
            .getSharedPreferences(
                "APP_PREFERENCES",
                Context.MODE_PRIVATE
            )
            .getBoolean("rating", false)
        ) {
            binding.ratingBar.visibility = View.GONE
            binding.ratingTitle.visibility = View.GONE
        } else {
            binding.ratingBar.visibility = View.VISIBLE
            binding.ratingTitle.visibility = View.VISIBLE
        }

        // A rating of 4 or more (4.0, 4.5, 5.0) requests ReviewInfo and hands the result to
        // ReviewResultListener at stage 0, passing the truncated integer (4.5 becomes 4). Anything
        // lower, such as 3.5, stores false, hides the prompt at once and shows the thank-you
        // toast.
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                if (rating >= 4) {
                    if (context != null) {
                        val request = manager!!.requestReviewFlow()
                        request.addOnCompleteListener(ReviewResultListener(this, rating.toInt(), 0))
                    }
                } else {
                    presenter.sharedPreferences.set4StarRate(false)
                    binding.ratingBar.visibility = View.GONE
                    binding.ratingTitle.visibility = View.GONE
                    Toast.makeText(
                        context,
                        "Спасибо за оценку!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        // famousPeople
        if (name!!.famousPeople.isEmpty()) {
            binding.famousPeopleTitleTv.visibility = View.GONE
            binding.famousPeopleRv.visibility = View.GONE
        } else {
            binding.famousPeopleRv.apply {
                this.layoutManager = LinearLayoutManager(this.context)
                // The adapter is built with a copy of the list and then updated with the same
                // list.
                this.adapter = FamousPeopleAdapter(ArrayList(name!!.famousPeople.toMutableList()))
                (this.adapter as FamousPeopleAdapter).update(name!!.famousPeople)
            }
        }

        // If no trait keys are saved, all six default keys are used. The order of the keys sets
        // the order of the traits on screen.
        var chars = presenter.sharedPreferences.getCharsBaby()
        if (chars.isEmpty()) {
            chars = arrayListOf("friendliness", "kindness", "calmness", "geniality", "courage", "persistence")
        }

        binding.traitsRv.apply {
            val traitsLayoutManager = FlexboxLayoutManager(this.context)
            traitsLayoutManager.flexDirection = FlexDirection.ROW
            traitsLayoutManager.justifyContent = JustifyContent.FLEX_START
            this.layoutManager = traitsLayoutManager
            this.adapter = TraitsNameAdapter(arrayListOf())
            this.addItemDecoration(SpaceItemDecoration())
        }

        // Each key maps to its label and the name's score for that trait. An unknown key becomes
        // an empty Trait with score 0, so the list is always as long as chars.
        val traits: ArrayList<Trait> = arrayListOf()
        chars.forEach {
            traits.add(
                when (it) {
                    "friendliness" -> Trait(
                        "Дружелюбие",
                        name!!.friendliness
                    )
                    "kindness" -> Trait(
                        "Доброта",
                        name!!.kindness
                    )
                    "calmness" -> Trait(
                        "Спокойствие",
                        name!!.calmness
                    )
                    "geniality" -> Trait(
                        "Добродушие",
                        name!!.geniality
                    )
                    "courage" -> Trait(
                        "Смелость",
                        name!!.courage
                    )
                    "persistence" -> Trait(
                        "Упорство",
                        name!!.persistence
                    )
                    else -> Trait("", 0)
                }
            )
        }
        (binding.traitsRv.adapter as TraitsNameAdapter).update(traits)

        // Builds a plain-text message with the name and a store link, then opens the system
        // chooser so the user picks the app to send it with.
        binding.shareFullBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("FavouriteGeneralNameFragment нажал поделиться")
            val textToShare =
                "\uD83C\uDF1F Мне нравится это имя!\uD83C\uDF1F\n\n" +
                        "Имя: \uD83D\uDC76\uD83C\uDFFB ${name!!.name}\n\n" +
                        "Присоединяйтесь к нам в приложении для подбора имени ребенка и других полезных функций! \uD83D\uDCF1\uD83D\uDC76\uD83C\uDFFB\n https://play.google.com/store/apps/details?id=com.jalvaren.baby_scope&lg=ru"

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, textToShare)
            }

            val shareIntent = Intent.createChooser(sendIntent, "Поделиться")
            requireContext().startActivity(shareIntent)
        }

        binding.tbInfoBackBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("FavGeneralNameInfoFragment: клик назад")
            requireActivity().onBackPressed()
        }

        // Set before the listener is attached, which happens once the saved state is restored.
        binding.likeCb.isChecked = name?.isFavourite ?: false
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.likeCb.setOnCheckedChangeListener(LikeCheckedChangeListener(this))
    }

    /**
     * Set while the slide-out animation runs, so repeated back presses during it are swallowed;
     * doOnEnd clears it.
     */
    private var isClosing = false

    /**
     * Always returns true to consume the back event. The real back action (super.onBackPressed)
     * runs only after the 300 ms animation ends, and then the navigation bar is shown again.
     */
    override fun onBackPressed(): Boolean {
        if (isClosing) return true
        isClosing = true
        YandexMetrica.reportEvent("FavouriteGeneralNameFragment нажал назад")
        val animator = ValueAnimator.ofFloat(0f, 3000f)
        animator.addUpdateListener { binding.cardView.translationY = it.animatedValue as Float }
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.doOnEnd {
            isClosing = false
            super.onBackPressed()
            (activity as? MainActivity)?.slideNavigationBarToVisible()
        }
        animator.start()
        return true
    }

    /**
     * Errors are shown by MainActivity, so the fragment must be hosted in it.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    /**
     * showNow adds the dialog at once, so its window exists when the transparent background is set
     * on the next line. Showing likes from the pop-up triggers a refresh of the favourites list.
     */
    override fun showNameAddedLikePopUp() {
        val popUpProgressBar = NameAddedLikePopUp("fromFavGeneralNameInfoFragment")
        popUpProgressBar.showNow(childFragmentManager, "NameAddedLikePopUp.TAG")
        popUpProgressBar.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        popUpProgressBar.onShowLikes = {
            // refresh FavMixNameFragment favourite names
            updateFavMixNames()
        }
    }

    /**
     * Finds the fragment tagged "NamesGeneralFragment", takes the second of its child fragments
     * and asks that FavMixNamesFragment's presenter to reload the names. This requires that layout
     * and order of fragments.
     */
    override fun updateFavMixNames() {
        (parentFragmentManager
            .findFragmentByTag("NamesGeneralFragment")?.childFragmentManager?.fragments?.get(1) as FavMixNamesFragment).presenter.getAstroAndGeneralNames()
    }

    companion object {
        /**
         * One Gson instance both encodes the argument in newInstance and decodes it in
         * onCreateView.
         */
        val gson: Gson = Gson()

        /**
         * The name travels as JSON under "name", the key onViewCreated reads.
         */
        fun newInstance(name: NameGeneralDto): FavGeneralNameInfoFragment =
            FavGeneralNameInfoFragment().apply {
                arguments = Bundle().apply { putString("name", gson.toJson(name)) }
            }

        /**
         * Same as newInstance.
         */
        fun getInstance(name: NameGeneralDto): FavGeneralNameInfoFragment = newInstance(name)
    }
}
