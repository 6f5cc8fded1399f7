/*
 * Shows the detail card for one library name. onCreateView reads the name id from the arguments.
 * onViewCreated asks the presenter for that name and wires up the fixed recommendations row, the
 * rating bar and the navigation buttons. The presenter then calls back into showName, which fills
 * in the text, diminutives, name days, famous people and traits. The like checkbox is mirrored in
 * isLiked, and only changes that differ from it reach the presenter. The bottom navigation bar is
 * hidden while the view exists and is shown again in onDestroyView.
 */
package com.jalvaren.baby_scope.ui.library_names.library_name_info

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.Trait
import com.jalvaren.baby_scope.data.domain.CategoryAffirmations
import com.jalvaren.baby_scope.data.domain.ProductAffirmation
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.databinding.FragmentLibraryNameInfoBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.DiminutiveNamesGridViewAdapter
import com.jalvaren.baby_scope.ui.FamousPeopleAdapter
import com.jalvaren.baby_scope.ui.SpaceItemDecoration
import com.jalvaren.baby_scope.ui.TraitsNameAdapter
import com.jalvaren.baby_scope.ui.dialogs.NameAddedLikePopUp
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

/**
 * The framework uses the no-argument constructor when it recreates the fragment, so the id must
 * travel in the arguments rather than in a field.
 */
class LibraryNameInfoFragment() :
    BaseMvpFragment<LibraryNameInfoView, LibraryNameInfoPresenter, FragmentLibraryNameInfoBinding>(R.layout.fragment_library_name_info),
    LibraryNameInfoView {

    /**
     * The library's gender pages open a card this way; the id goes under "nameId", as
     * NameInfoFragmentCreator puts it.
     */
    constructor(nameId: Int, entryPoint: ScreenEntryPoint) : this() {
        // onCreateView reads the id back from this bundle, and the fragment framework restores the
        // arguments after recreation.
        arguments = Bundle().apply {
            putInt("nameId", nameId)
        }
    }

    /**
     * The presenter comes from the Dagger component; component!! throws if the fragment had no
     * context when the component was first read.
     */
    override val presenter: LibraryNameInfoPresenter by moxyPresenter {
        component!!.libraryNameInfoPresenter
    }

    lateinit var binding: FragmentLibraryNameInfoBinding
    /**
     * Set in onCreateView, which always runs before onViewCreated, where it is first dereferenced.
     */
    var nameId: Int? = null
    /**
     * Mirrors the like state last known to the presenter; the checkbox listener compares against
     * it to skip changes the code made itself.
     */
    var isLiked = false
    /**
     * Copied from the loaded name so the share button sends the value that is on screen.
     */
    var popularity: Int = 0

    var manager: ReviewManager? = null

    /**
     * Built once on first access; if the context is null at that moment, the lazy caches null. The
     * parent must be a TabNavigationFragment or the cast throws.
     */
    private val component by lazy {
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(
                    ContentModule(
                        this,
                        requireContext()
                    )
                ).build()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLibraryNameInfoBinding.bind(view)

        // Stays null without a context; the rating listener then does nothing because of the safe
        // calls.
        manager = context?.let { ReviewManagerFactory.create(it) }

        (activity as MainActivity).slideNavigationBarToInvisible()

        // Asynchronous: the presenter answers through showName, or through showError on failure.
        presenter.getNameById(nameId!!)

        // Each recommendation gets its own ProductAffirmation with id -1 and no other data.
        val product1 = ProductAffirmation(-1, null, null)
        val product2 = ProductAffirmation(-1, null, null)
        val product3 = ProductAffirmation(-1, null, null)
        val product4 = ProductAffirmation(-1, null, null)
        val product5 = ProductAffirmation(-1, null, null)

        val category1 = CategoryAffirmations("1", "test", true, null, product1)
        val category2 = CategoryAffirmations(
            "Для расслабления",
            "https://media.example/storage/files/music/images/new_icons/green/green_5.png",
            true,
            null,
            product2
        )
        val category3 = CategoryAffirmations(
            "Не показывать ребенка раньше 40 дней",
            "https://media.example/storage/files/superstition/не_показывать_40.png",
            true,
            null,
            product3
        )
        val category4 = CategoryAffirmations(
            "Колыбельная для малыша",
            "https://media.example/storage/files/music/11_music.mp3",
            true,
            null,
            product4
        )
        val category5 = CategoryAffirmations(
            "Счастливая беременность",
            "https://media.example/storage/files/superstition/Зачатие.png",
            true,
            null,
            product5
        )

        val categories =
            arrayOf(category1, category2, category3, category4, category5).toList()
        // The click callback ignores which item was tapped. Each tap reports the event, leaves
        // this screen, then asks MainActivity to open the general content screen.
        val adapterRecommendations = AdapterRecommendations(categories) {
            YandexMetrica.reportEvent("LibraryNameInfoFragment: клик на рекомендации")
            onBackPressed()
            (activity as? MainActivity)?.goToGeneralContentFragment()
        }

        val linearLayoutManagerRecommendations =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.recommendationsRv.layoutManager = linearLayoutManagerRecommendations
        binding.recommendationsRv.adapter = adapterRecommendations

        // Read directly from the "APP_PREFERENCES" file under "rating" with default false, so the
        // rating bar shows until that flag is true.
        val isRated = presenter.sharedPreferences.context
            .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            .getBoolean("rating", false)
        if (isRated) {
            binding.ratingBar.visibility = View.GONE
            binding.ratingTitle.visibility = View.GONE
        } else {
            binding.ratingBar.visibility = View.VISIBLE
            binding.ratingTitle.visibility = View.VISIBLE
        }

        // Any change of stars starts a review request. Only a successful request launches the
        // review flow, and only its completion records the rating, hides the bar and shows the
        // thank-you toast.
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                manager?.requestReviewFlow()?.addOnCompleteListener { request ->
                    val hostActivity = activity ?: return@addOnCompleteListener
                    if (request.isSuccessful) {
                        val reviewInfo = request.result
                        manager?.launchReviewFlow(hostActivity, reviewInfo)
                            ?.addOnFailureListener { }
                            ?.addOnCompleteListener {
                                YandexMetrica.reportEvent("askForReview complete")
                                // A rating of 4.0 or 5.0 stores true; 3.5 or lower stores false.
                                if (rating >= 4) {
                                    presenter.sharedPreferences.set4StarRate(true)
                                } else {
                                    presenter.sharedPreferences.set4StarRate(false)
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
                    } else
                        Log.e("AAA", "google rating error: request.isSuccessful = ${request.isSuccessful}")
                }
            }
        // These four buttons behave like the recommendations row: report an event, go back, then
        // open the general content screen.
        binding.universeIv.setSafeOnClickListener {
            YandexMetrica.reportEvent("LibraryNameInfoFragment: клик на письмо")
            onBackPressed()
            (activity as? MainActivity)?.goToGeneralContentFragment()
        }
        binding.improveTraitsIv.setSafeOnClickListener {
            YandexMetrica.reportEvent("LibraryNameInfoFragment: клик на черты музыка")
            onBackPressed()
            (activity as? MainActivity)?.goToGeneralContentFragment()
        }
        binding.horoscopeMotherBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("LibraryNameInfoFragment: клик гороскоп")
            onBackPressed()
            (activity as? MainActivity)?.goToGeneralContentFragment()
        }
        binding.horoscopeFatherBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("LibraryNameInfoFragment: клик гороскоп")
            onBackPressed()
            (activity as? MainActivity)?.goToGeneralContentFragment()
        }
        // Toggling the box from the card goes through the same change listener as tapping the box
        // itself.
        binding.likeCountCardView.setSafeOnClickListener {
            binding.likeCb.toggle()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Attached once the saved state is restored, so restoring the box does not fire it. Also
        // runs when isChecked is set from code, and when the card below toggles the box.
        binding.likeCb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked == isLiked) return@setOnCheckedChangeListener
            if (isChecked) {
                presenter.addLikeName(nameId!!)
            } else {
                presenter.removeNameGeneral(nameId!!)
            }
            // The guard ensures the two values differed, so flipping isLiked gives the same result
            // as assigning isChecked.
            isLiked = !isLiked
        }
    }

    override fun showName(name: NameGeneralDto) {
        // When this is empty only the name is shown; otherwise the name and the patronymic sit on
        // two lines.
        val surname = presenter.sharedPreferences.patronymicBaby

        binding.nameWhiteTv.text = name.name
        binding.fullDescriptionWhite.text = name.description
        // Must come before the isChecked assignment so that the listener sees matching values and
        // returns early.
        isLiked = name.isLiked
        binding.likeCb.isChecked = name.isLiked

        if (surname.isEmpty()) {
            binding.nameWhiteTv.text = name.name
        } else {
            binding.nameWhiteTv.text = "${name.name} \n$surname"
        }

        val diminutiveNames = name.diminutiveNames

        // Diminutives are laid out as wrapping chips from left to right, starting from an empty
        // adapter that update then fills.
        val flexboxManager = FlexboxLayoutManager(binding.diminutiveNamesGv.context)
        flexboxManager.flexDirection = FlexDirection.ROW
        flexboxManager.justifyContent = JustifyContent.FLEX_START
        binding.diminutiveNamesGv.layoutManager = flexboxManager
        binding.diminutiveNamesGv.adapter =
            DiminutiveNamesGridViewAdapter(arrayListOf())
        binding.diminutiveNamesGv.addItemDecoration(
            SpaceItemDecoration()
        )
        (binding.diminutiveNamesGv.adapter as DiminutiveNamesGridViewAdapter)
            .update(diminutiveNames)

        binding.daysNamesGv.let {
            // An empty list hides both the title and the list. A non-empty one reuses the
            // diminutive chip adapter for the name days.
            if (name.nameDays.isEmpty()) {
                binding.daysNameTitleTv.visibility = View.GONE
                binding.daysNamesGv.visibility = View.GONE
            } else {
                val nameDaysManager = FlexboxLayoutManager(it.context)
                nameDaysManager.flexDirection = FlexDirection.ROW
                nameDaysManager.justifyContent = JustifyContent.FLEX_START
                it.layoutManager = nameDaysManager
                it.adapter = DiminutiveNamesGridViewAdapter(arrayListOf())
                it.addItemDecoration(SpaceItemDecoration())
                (it.adapter as DiminutiveNamesGridViewAdapter).update(name.nameDays)
            }
        }

        binding.famousPeopleRv.let {
            // Same rule as the name days: an empty list hides the title and the list together.
            if (name.famousPeople.isEmpty()) {
                binding.famousPeopleTitleTv.visibility = View.GONE
                binding.famousPeopleRv.visibility = View.GONE
            } else {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = FamousPeopleAdapter(ArrayList(name.famousPeople))
                (it.adapter as FamousPeopleAdapter).update(name.famousPeople)
            }
        }
        // Without saved characteristics all traits are shown
        val namesCharacteristic: ArrayList<String> =
            ArrayList(
                presenter.sharedPreferences.charsBaby.ifEmpty {
                    // mapOf keeps insertion order, so the default traits appear in this order;
                    // only the keys are used.
                    mapOf(
                        "friendliness" to true, "kindness" to true,
                        "calmness" to true, "geniality" to true, "courage" to true,
                        "persistence" to true
                    ).keys
                }
            )
        val linearLayoutManagerExample =
            FlexboxLayoutManager(binding.traitsRv.context)
        linearLayoutManagerExample.flexDirection = FlexDirection.ROW
        linearLayoutManagerExample.justifyContent = JustifyContent.FLEX_START
        binding.traitsRv.layoutManager = linearLayoutManagerExample
        binding.traitsRv.adapter = TraitsNameAdapter(arrayListOf())
        binding.traitsRv.addItemDecoration(
            SpaceItemDecoration()
        )
        // One Trait is made per saved key, in saved order. For example, a saved "kindness" and
        // "courage" give two traits scored with name.kindness and name.courage.
        val traits = mutableListOf<Trait>()
        namesCharacteristic.forEach {
            val traitName: String
            // Each known key picks a display label and the matching score from the name.
            val traitPopularity = when (it) {
                "friendliness" -> {
                    traitName = "Дружелюбие"
                    name.friendliness
                }
                "kindness" -> {
                    traitName = "Доброта"
                    name.kindness
                }
                "calmness" -> {
                    traitName = "Спокойствие"
                    name.calmness
                }
                "geniality" -> {
                    traitName = "Добродушие"
                    name.geniality
                }
                "courage" -> {
                    traitName = "Смелость"
                    name.courage
                }
                "persistence" -> {
                    traitName = "Упорство"
                    name.persistence
                }
                else -> {
                    // An unknown key still adds a trait, with an empty label and a score of 0.
                    traitName = ""
                    0
                }
            }
            traits.add(Trait(traitName, traitPopularity))
        }
        (binding.traitsRv.adapter as TraitsNameAdapter).update(traits)
        binding.likesFullProfileTv.text = name.popularity.toString()
        popularity = name.popularity

        // Every showName call replaces this listener. It shares the name with the popularity
        // stored above and a fixed background drawable.
        binding.shareFullBtn.setSafeOnClickListener {
            presenter.shareNameLinkWithBackground(
                name.name,
                resources,
                popularity,
                R.drawable.background_full_name_profile
            )
        }

        binding.tbInfoBackBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("LibraryNameInfoFragment нажал назад")
            // Goes back through the activity, unlike the other buttons, which also open the
            // general content screen.
            requireActivity().onBackPressed()
        }
    }

    override fun showNameAddedLikePopUp() {
        val dialog =
            NameAddedLikePopUp("fromLibraryNameInfoFragment")

        // showNow commits at once, which is why the dialog window can be reached on the next line;
        // the safe calls skip the background if there is no window.
        dialog.showNow(childFragmentManager, "NameAddedLikePopUp.TAG")
        dialog.dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // The callback is set after showNow(); this works because the user cannot tap the dialog
        // until this method returns.
        dialog.onShowLikes = {
            this.findNavController().navigate(R.id.nav_my_names)
        }
    }

    /**
     * The base class reaches the progress bar through this property, so it must not be read before
     * onViewCreated assigns binding.
     */
    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  LibraryNameInfoFragment")
        // Throws if there are no arguments. A bundle without the key gives 0, because getInt falls
        // back to 0.
        nameId = arguments?.getInt("nameId")!!
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Undoes the hiding of the navigation bar done in onViewCreated; the cast requires
     * MainActivity as the host.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).showNavigationBottomBar()
    }

    /**
     * Error display, together with its ignore and retry callbacks, is handed entirely to
     * MainActivity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    companion object {
        private val gson = Gson()
    }
}
