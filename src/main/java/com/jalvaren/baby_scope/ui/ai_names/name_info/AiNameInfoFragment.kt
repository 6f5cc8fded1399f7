/*
 * Shows the detail screen for one name, found by an integer id passed in the fragment arguments.
 * newInstance stores the id, and onCreateView reads it back. onViewCreated binds the layout, asks
 * the presenter to load the name, hides the sections this screen does not use, and wires up the
 * rating bar and the like checkbox. The presenter answers through showName, which fills the text,
 * the chip lists and the trait scores. Liking or unliking the name goes back to the presenter to
 * save or delete it, while the rating bar either starts an in-app Play review or opens
 * RatingDialog.
 */
package com.jalvaren.baby_scope.ui.ai_names.name_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.NameEntity
import com.jalvaren.baby_scope.data.Trait
import com.jalvaren.baby_scope.data.TypeAddedItem
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.domain.ProductAffirmation
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.databinding.FragmentLibraryNameInfoBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.DiminutiveNamesGridViewAdapter
import com.jalvaren.baby_scope.ui.FamousPeopleAdapter
import com.jalvaren.baby_scope.ui.SpaceItemDecoration
import com.jalvaren.baby_scope.ui.TraitsNameAdapter
import com.jalvaren.baby_scope.ui.dialogs.NameAddedLikePopUp
import com.jalvaren.baby_scope.ui.dialogs.RatingDialog
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.library_names.library_name_info.AdapterRecommendations
import com.jalvaren.baby_scope.ui.library_names.library_name_info.LibraryNameInfoView
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

class AiNameInfoFragment :
    InfoFragment<LibraryNameInfoView, AiNameInfoPresenter, FragmentLibraryNameInfoBinding>(
        R.layout.fragment_library_name_info
    ), LibraryNameInfoView {

    /**
     * Assigned in onViewCreated from the inflated view, so showName and every listener may only
     * run after that point.
     */
    lateinit var binding: FragmentLibraryNameInfoBinding
    private var isLiked = false
    /**
     * Copied from the loaded name in showName so the like handler can put it into the NameEntity
     * it saves.
     */
    private var popularity = 0
    /**
     * Read from the arguments in onCreateView and then used for loading, sharing, saving and
     * deleting; the `!!` uses expect it to be set by then.
     */
    private var nameId: Int? = null
    override val hintResourceId: Int = R.string.descriptions_name_info_hint

    /**
     * Created in onViewCreated only when a context is present; review calls go through `?.` and do
     * nothing while it is null.
     */
    private var manager: ReviewManager? = null

    /**
     * Moxy fills this through the presenter binder, which creates a new AiNameInfoPresenter and
     * assigns it here.
     */
    @InjectPresenter
    override lateinit var presenter: AiNameInfoPresenter

    /**
     * Called by the presenter with the loaded name. It reads binding, which onViewCreated sets
     * before it asks for the load.
     */
    override fun showName(name: NameGeneralDto) {
        val patronymic = presenter.sharedPreferences.getPatronymicBaby()
        binding.nameWhiteTv.text = name.name
        binding.fullDescriptionWhite.text = name.description
        isLiked = name.isLiked
        binding.likeCb.isChecked = name.isLiked

        // Replaces the plain name set above. With name "Anna" and patronymic "Ivanovna", the label
        // becomes "Anna \nIvanovna": two lines, with a trailing space on the first.
        if (patronymic.isEmpty()) {
            binding.nameWhiteTv.text = name.name
        } else {
            val fullName = name.name + " \n" + patronymic
            binding.nameWhiteTv.text = fullName
        }

        val diminutiveList = name.diminutiveNames
        // Diminutives are always shown, even when the list is empty, unlike name days and famous
        // people below, which hide both title and list when empty.
        with(binding.diminutiveNamesGv) {
            // A row-direction flexbox with flex-start alignment wraps the chips onto new lines,
            // aligned to the left.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            setLayoutManager(layoutManager)
            // The adapter starts empty and is filled through update on the next line.
            adapter = DiminutiveNamesGridViewAdapter(arrayListOf())
            addItemDecoration(SpaceItemDecoration())
            (adapter as DiminutiveNamesGridViewAdapter).update(diminutiveList)
        }

        // With no name days, both the section title and the grid are hidden.
        if (name.nameDays.isEmpty()) {
            binding.daysNameTitleTv.visibility = View.GONE
            binding.daysNamesGv.visibility = View.GONE
        } else {
            val namesDaysList = name.nameDays

            with(binding.daysNamesGv) {
                val layoutManager = FlexboxLayoutManager(context)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.FLEX_START
                setLayoutManager(layoutManager)
                adapter = DiminutiveNamesGridViewAdapter(arrayListOf())
                addItemDecoration(SpaceItemDecoration())
                (adapter as DiminutiveNamesGridViewAdapter).update(namesDaysList)
            }
        }

        if (name.famousPeople.isEmpty()) {
            binding.famousPeopleTitleTv.visibility = View.GONE
            binding.famousPeopleRv.visibility = View.GONE
        } else {
            val famousPeopleList = name.famousPeople

            with(binding.famousPeopleRv) {
                layoutManager = LinearLayoutManager(context)
                // The adapter gets a copy of the list and is then updated with the original list.
                adapter = FamousPeopleAdapter(ArrayList(famousPeopleList))
                (adapter as FamousPeopleAdapter).update(famousPeopleList)
            }
        }

        // Trait keys chosen earlier and kept in preferences; an empty list falls back to all six
        // defaults.
        var traits = presenter.sharedPreferences.getCharsBaby()
        if (traits.isEmpty()) {
            // Only the keys are used. mapOf keeps insertion order, so the default list is
            // friendliness, kindness, calmness, geniality, courage, persistence.
            val charsMap = mapOf(
                "friendliness" to true,
                "kindness" to true,
                "calmness" to true,
                "geniality" to true,
                "courage" to true,
                "persistence" to true,
            )
            traits = ArrayList(charsMap.keys)
        }

        with(binding.traitsRv) {
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            setLayoutManager(layoutManager)
            adapter = TraitsNameAdapter(arrayListOf())
            addItemDecoration(SpaceItemDecoration())

            val traitsForAdapter = mutableListOf<Trait>()
            // Each key becomes a display label paired with the matching score field of the name;
            // an unknown key adds Trait("", 0). The output therefore always has one entry per key:
            // ["courage", "x"] gives [Trait("Смелость", name.courage), Trait("", 0)].
            traits.forEach { trait ->
                when (trait) {
                    "courage" -> {
                        traitsForAdapter.add(Trait("Смелость", name.courage))
                    }
                    "friendliness" -> {
                        traitsForAdapter.add(Trait("Дружелюбие", name.friendliness))
                    }
                    "geniality" -> {
                        traitsForAdapter.add(Trait("Добродушие", name.geniality))
                    }
                    "calmness" -> {
                        traitsForAdapter.add(Trait("Спокойствие", name.calmness))
                    }
                    "kindness" -> {
                        traitsForAdapter.add(Trait("Доброта", name.kindness))
                    }
                    "persistence" -> {
                        traitsForAdapter.add(Trait("Упорство", name.persistence))
                    }
                    else -> {
                        traitsForAdapter.add(Trait("", 0))
                    }
                }
            }
            (adapter as TraitsNameAdapter).update(traitsForAdapter)
        }

        // Popularity is shown as text and also kept for the like handler.
        binding.likesFullProfileTv.text = name.popularity.toString()
        popularity = name.popularity

        // Sends plain text through ACTION_SEND, wrapped in a chooser with no title; the text comes
        // from getShareName.
        binding.shareFullBtn.setSafeOnClickListener {

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, getShareName(nameId!!, name.name, name.description))
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
            YandexMetrica.reportEvent("Вы поделились именем ${name.name} в профиле имени нейросети")
        }

        // Back goes through the activity's onBackPressed.
        binding.tbInfoBackBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("AiNameInfoFragment нажал назад")
            requireActivity().onBackPressed()
        }
    }

    /**
     * No toolbar binding is given to the InfoFragment base.
     */
    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  AiNameInfoFragment")
        // newInstance puts the id under "nameId"; if the key is absent, Bundle.getInt gives 0, and
        // if there are no arguments at all, the `!!` throws.
        nameId = arguments?.getInt("nameId")!!
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view the base class already inflated rather than inflating again.
        binding = FragmentLibraryNameInfoBinding.bind(view)
        manager = context?.let { ReviewManagerFactory.create(it) }

        // Starts the load; the result arrives later through showName.
        presenter.getNameById(nameId!!)

        val dataRecommendations = listOf(
            CategoryAffirmations(
                "1",
                "test",
                true,
                null,
                ProductAffirmation(-1, null, null)
            ),
            CategoryAffirmations(
                "Для расслабления",
                "https://media.example/storage/files/music/images/new_icons/green/green_5.png",
                true,
                null,
                ProductAffirmation(-1, null, null)
            ),
            CategoryAffirmations(
                "Не показывать ребенка раньше 40 дней",
                "https://media.example/storage/files/superstition/не_показывать_40.png",
                true,
                null,
                ProductAffirmation(-1, null, null)
            ),
            CategoryAffirmations(
                "Колыбельная для малыша",
                "https://media.example/storage/files/music/11_music.mp3",
                true,
                null,
                ProductAffirmation(-1, null, null)
            ),
            CategoryAffirmations(
                "Счастливая беременность",
                "https://media.example/storage/files/superstition/Зачатие.png",
                true,
                null,
                ProductAffirmation(-1, null, null)
            )
        )
        // Clicking any recommendation reports an event and goes back.
        val adapterRecommendations = AdapterRecommendations(dataRecommendations) {
            YandexMetrica.reportEvent("AiNameInfoFragment: клик на рекомендации")
            activity?.onBackPressed()
        }
        binding.recommendationsRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recommendationsRv.adapter = adapterRecommendations


        // The layout is shared with another name screen; the universe, recommendation,
        // improve-traits, parent-days and horoscope sections are hidden here.
        binding.universeTitleTv.visibility = View.GONE
        binding.universeIv.visibility = View.GONE
        binding.titleRecommendation.visibility = View.GONE
        binding.recommendationsRv.visibility = View.GONE

        binding.improveTraitsTv.visibility = View.GONE
        binding.improveTraitsIv.visibility = View.GONE
        binding.newDaysParents.visibility = View.GONE

        binding.showHoroscopeTv.visibility = View.GONE
        binding.horoscopeRl.visibility = View.GONE

        // A true "rating" flag in APP_PREFERENCES hides the bar and its title; a missing flag
        // counts as false, so both are shown.
        if (presenter.sharedPreferences.context
                .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("rating", false)
        ) {
            binding.ratingBar.visibility = View.GONE
            binding.ratingTitle.visibility = View.GONE
        } else {
            binding.ratingBar.visibility = View.VISIBLE
            binding.ratingTitle.visibility = View.VISIBLE
        }

        // Only changes made by the user react; changes made in code are ignored.
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (fromUser) {
                    // A rating of 4 or more asks Play for a review flow; anything lower opens
                    // RatingDialog.
                    if (rating >= 4) {
                        //Вам нравится приложение
                        val stars = rating.toInt()
                        manager?.requestReviewFlow()
                            ?.addOnCompleteListener { request ->
                                if (request.isSuccessful) {
                                    val reviewInfo = request.result
                                    // If the fragment has lost its activity, the listener returns
                                    // without launching the flow.
                                    val flow = manager?.launchReviewFlow(activity ?: return@addOnCompleteListener, reviewInfo)
                                    flow?.addOnFailureListener {
                                    }
                                        ?.addOnCompleteListener {
                                            YandexMetrica.reportEvent("askForReview complete")

                                            val sharedPreferences = presenter.sharedPreferences
                                            if (stars >= 4) {
                                                sharedPreferences.set4StarRate(true)
                                            } else {
                                                sharedPreferences.set4StarRate(false)
                                            }

                                            binding.ratingBar.visibility = View.GONE
                                            binding.ratingTitle.visibility = View.GONE
                                            Toast.makeText(
                                                context,
                                                "Спасибо за оценку!",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            Log.e("AAA", "addOnCompleteListener called")
                                        }
                                } else {
                                    // A failed request is only logged, and the rating bar stays
                                    // visible.
                                    Log.e("AAA", "google rating error: request.isSuccessful = ${request.isSuccessful}")
                                }
                            }
                    } else {

                        //Вам не нравится, поэтому предлагаем вам оценить
                        val ratingDialog = RatingDialog()
                        // Shown in the child fragment manager, so the dialog is tied to this
                        // fragment.
                        ratingDialog.show(childFragmentManager, "RATING_DIALOG")
                    }
                }
            }


        // Checking builds a NameEntity with category "liked", zero trait scores and empty lists,
        // then saves it as LIKE; unchecking deletes by id.
        binding.likeCb.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                val nameEntity =  NameEntity(
                    id = nameId!!,
                    name = binding.nameWhiteTv.text.toString(),
                    description = binding.fullDescriptionWhite.text.toString(),
                    isLiked = true,
                    isApproved = true,
                    category = "liked",
                    diminutiveNames = listOf(),
                    famousPeople = listOf(),
                    friendliness = 0,
                    geniality = 0,
                    calmness = 0,
                    kindness = 0,
                    courage = 0,
                    persistence = 0,
                    popularity = popularity
                )
                // Only stored popularity carries real data from the loaded name; the entity's
                // other fields come from the labels or fixed values.
                presenter.saveLiked(nameEntity, TypeAddedItem.LIKE)
            } else {
                presenter.deleteItemFromLikedNames(nameId!!)
            }
        }

        // Toggling the checkbox from code fires the checked listener above, just as a direct
        // change would.
        binding.likeCountCardView.setSafeOnClickListener {
            binding.likeCb.toggle()
        }
        // These run after the listeners are registered, so these false values are the ones that
        // remain.
        binding.likeCb.isClickable = false
        binding.likeCountCardView.isClickable = false

    }

    /**
     * Progress is shown by the host, which is cast to InputDataNewActivity, so this fragment must
     * be hosted there.
     */
    override fun showProgressBar() {
        (activity as InputDataNewActivity).showProgressBar()
    }

    override fun hideProgressBar() {
        (activity as InputDataNewActivity).hideProgressBar()
    }

    /**
     * Errors and their ignore and retry callbacks go to the same host activity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    override fun showNameAddedLikePopUp() {
        // The string passed in tells the popup where it was opened from.
        val dialog = NameAddedLikePopUp("fromLibraryNameInfoFragment")
        // showNow shows the popup right away, so dialog.dialog exists on the next line for the
        // background change.
        dialog.showNow(childFragmentManager, "NameAddedLikePopUp.TAG")
        dialog.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // The show-likes action only closes the popup.
        dialog.onShowLikes = {
            dialog.dismiss()
        }
    }

    /**
     * The text shared for a name: the name, then its description.
     */
    private fun getShareName(id: Int, name: String, description: String?): String =
        "$name\n${description.orEmpty()}"

    companion object {
        private val gson: Gson = Gson()

        /**
         * Stores the id under "nameId", the key onCreateView reads.
         */
        fun newInstance(nameId: Int) = AiNameInfoFragment().apply {
            arguments = Bundle().apply { putInt("nameId", nameId) }
        }
    }

}
