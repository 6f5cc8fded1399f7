/*
 * Shows a detail card for one general name, which arrives as a JSON string in the "name" argument
 * and is decoded with Gson in onCreateView before onViewCreated reads it. onViewCreated slides the
 * card up into place and hides the activity's navigation bar. It then fills the title with the
 * name plus an optional stored patronymic, and binds RecyclerViews for diminutives, name days,
 * famous people and trait scores. A back press plays a slide-down animation, and only when it ends
 * does the base back handling run and the navigation bar reappear. Errors are passed on to
 * MainActivity, and the presenter comes from a Dagger component chained to the parent
 * TabNavigationFragment.
 */
package com.jalvaren.baby_scope.ui.names_general.favourite_general_name

import android.content.Context
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.Trait
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name_general.NameGeneralDto
import com.jalvaren.baby_scope.databinding.FragmentFavouriteGeneralNameBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.DiminutiveNamesGridViewAdapter
import com.jalvaren.baby_scope.ui.FamousPeopleAdapter
import com.jalvaren.baby_scope.ui.SpaceItemDecoration
import com.jalvaren.baby_scope.ui.TraitsNameAdapter
import com.jalvaren.baby_scope.ui.dialogs.RetryableErrorDialogFragment
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica
import moxy.ktx.moxyPresenter

class FavouriteGeneralNameFragment : BaseMvpFragment<FavouriteGeneralNameView, FavouriteGeneralNamePresenter, FragmentFavouriteGeneralNameBinding>(
    R.layout.fragment_favourite_general_name
),
    FavouriteGeneralNameView {

    companion object {
        /**
         * One Gson instance is shared by every instance of this fragment and used only to decode
         * the argument.
         */
        private val gson = Gson()
    }

    /**
     * Set in onCreateView and later unwrapped with !!, so it must be filled before onViewCreated
     * or the share click runs.
     */
    private var name: NameGeneralDto? = null

    /**
     * Non-null only while the exit slide runs; it guards against a second back press starting
     * another animation or popping twice.
     */
    private var backAnimator: ValueAnimator? = null

    /**
     * Built lazily on first presenter access and null when there is no context. The parent
     * fragment must be a TabNavigationFragment, or the cast throws ClassCastException.
     */
    private val component by lazy {
        if (context != null) DaggerContentComponent.builder()
            .flowComponent((parentFragment as TabNavigationFragment).component)
            .contentModule(ContentModule(this, requireContext()))
            .build()
        else
            null
    }

    /**
     * If the component is null, the !! throws when Moxy first asks for the presenter.
     */
    override val presenter by moxyPresenter { component!!.favouriteGeneralNamePresenter }

    // The layout has no progress bar of its own.
    override val progressBarBinding: ProgressBarBinding? = null

    /**
     * Always returns true so the press counts as consumed; the real back navigation is deferred
     * until the slide ends.
     */
    override fun onBackPressed(): Boolean {
        YandexMetrica.reportEvent("FavouriteGeneralNameFragment нажал назад")
        // A press during the running slide is swallowed without restarting anything.
        if (backAnimator != null) return true
        // Moves the card linearly from 0 to 3000 px over 300 ms, the same offset the card starts
        // from on entry; for example, at 150 ms the card sits 1500 px down.
        val valueAnimator = ValueAnimator.ofFloat(0f, 3000f)
        backAnimator = valueAnimator
        valueAnimator.addUpdateListener {
            // The card is looked up on every frame, and once the view is gone the null view makes
            // the frame do nothing.
            view?.findViewById<CardView>(R.id.cardView)?.translationY = it.animatedValue as Float
        }
        valueAnimator.duration = 300
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Cleared before the isAdded check so that a later back press can animate again
                // even after detaching.
                backAnimator = null
                // The slide can end after the fragment is removed, and base back handling must not
                // run on a detached fragment.
                if (!isAdded) return
                // Calls BaseMvpFragment's version directly, because calling this override would
                // start the slide again instead of navigating.
                super@FavouriteGeneralNameFragment.onBackPressed()
                (activity as? MainActivity)?.slideNavigationBarToVisible()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        valueAnimator.start()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  FavouriteGeneralNameFragment")
        // A missing "name" argument makes the !! throw NullPointerException; decoding before
        // inflation lets onViewCreated rely on name.
        name = gson.fromJson(arguments?.getString("name")!!, NameGeneralDto::class.java)
        return inflater.inflate(
            R.layout.fragment_favourite_general_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads "patronymicBaby" from the "APP_PREFERENCES" file through the context held by the
        // presenter's sharedPreferences; a missing value becomes an empty string.
        val patronymic =
            presenter.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getString("patronymicBaby", "") ?: ""

        // The card starts 3000 px below and animates up to 0 over 600 ms, mirroring the exit
        // slide. The host must be MainActivity or the cast throws.
        view.findViewById<CardView>(R.id.cardView)?.translationY = 3000f
        (activity as MainActivity).slideNavigationBarToInvisible()

        view.findViewById<CardView>(R.id.cardView)
            .animate()
            .translationY(0f)
            .duration = 600


        view.findViewById<TextView>(R.id.nameWhiteTv).text = name?.name
        view.findViewById<TextView>(R.id.fullDescriptionWhite).text = name?.description

        // With a patronymic the title spans two lines, so name "A" and patronymic "B" produce "A
        // \nB".
        if (patronymic.isEmpty()) {
            view.findViewById<TextView>(R.id.nameWhiteTv).text = name?.name
        } else {
            view.findViewById<TextView>(R.id.nameWhiteTv).text = "${name?.name} \n$patronymic"
        }

        val diminutives = name!!.diminutiveNames
        // A ROW flexbox with FLEX_START lays the chips out left to right and wraps them onto new
        // lines. The adapter starts empty and is filled through update.
        with(view.findViewById<RecyclerView>(R.id.diminutiveNamesGv)) {
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = DiminutiveNamesGridViewAdapter(ArrayList())
            addItemDecoration(SpaceItemDecoration())
            (adapter as DiminutiveNamesGridViewAdapter).update(diminutives)
        }

        // An empty name-day list hides both the title and the list instead of showing an empty
        // section.
        if (name!!.nameDays.isEmpty()) {
            view.findViewById<TextView>(R.id.daysNameTitleTv).visibility = View.GONE
            view.findViewById<RecyclerView>(R.id.daysNamesGv).visibility = View.GONE
        } else {
            //days names
            with(view.findViewById<RecyclerView>(R.id.daysNamesGv)) {
                // Name-day strings reuse the same adapter as the diminutives.
                val nameDays = name!!.nameDays
                val flexboxLayoutManager = FlexboxLayoutManager(context)
                flexboxLayoutManager.flexDirection = FlexDirection.ROW
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                layoutManager = flexboxLayoutManager
                adapter = DiminutiveNamesGridViewAdapter(ArrayList())
                addItemDecoration(SpaceItemDecoration())
                (adapter as DiminutiveNamesGridViewAdapter).update(nameDays)
            }
        }
        // An empty famous-people list hides its title and list, as the name-day section does.
        if (name!!.famousPeople.isEmpty()) {
            view.findViewById<TextView>(R.id.famousPeopleTitleTv).visibility = View.GONE
            view.findViewById<RecyclerView>(R.id.famousPeopleRv).visibility = View.GONE
        } else {
            //known people
            with(view.findViewById<RecyclerView>(R.id.famousPeopleRv)) {
                val famousPeople = name!!.famousPeople
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // The adapter receives a copy of the list; the next lines replace its contents
                // with the same items and then notify.
                adapter = FamousPeopleAdapter(ArrayList(famousPeople))
                val famousPeopleAdapter = adapter as FamousPeopleAdapter
                famousPeopleAdapter.famousPeople.clear()
                famousPeopleAdapter.famousPeople.addAll(famousPeople)
                famousPeopleAdapter.notifyDataSetChanged()
            }
        }

        //traits
        val essentialTraitsOne = presenter.sharedPreferences.getCharsBaby()
        // These default trait keys are used when nothing is stored, and the true values are
        // ignored. Because mapOf keeps insertion order, the default order is friendliness,
        // kindness, calmness, geniality, courage, persistence.
        val essentialTraitsTwo = mapOf(
            "friendliness" to true,
            "kindness" to true,
            "calmness" to true,
            "geniality" to true,
            "courage" to true,
            "persistence" to true
        ).keys

        // The stored list is used as is when non-empty, so its order and contents decide which
        // traits appear.
        val essentialTraits: ArrayList<String> =
            if (essentialTraitsOne.isEmpty()) ArrayList(essentialTraitsTwo) else essentialTraitsOne
        with(view.findViewById<RecyclerView>(R.id.traitsRv)) {
            val nameDto = name!!
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager = flexboxLayoutManager
            adapter = TraitsNameAdapter(ArrayList())
            addItemDecoration(SpaceItemDecoration())
            // Each key maps to the matching score on the name and a Russian label. An unknown key
            // still yields an item with an empty label and 0, so ["courage", "x"] gives two
            // traits: the courage score, then ("", 0).
            val traits = essentialTraits.map { trait ->
                val currVal: Int
                val traitsName: String
                when (trait) {
                    "friendliness" -> {
                        currVal = nameDto.friendliness
                        traitsName = "Дружелюбие"
                    }
                    "kindness" -> {
                        currVal = nameDto.kindness
                        traitsName = "Доброта"
                    }
                    "calmness" -> {
                        currVal = nameDto.calmness
                        traitsName = "Спокойствие"
                    }
                    "geniality" -> {
                        currVal = nameDto.geniality
                        traitsName = "Добродушие"
                    }
                    "courage" -> {
                        currVal = nameDto.courage
                        traitsName = "Смелость"
                    }
                    "persistence" -> {
                        currVal = nameDto.persistence
                        traitsName = "Упорство"
                    }
                    else -> {
                        currVal = 0
                        traitsName = ""
                    }
                }

                Trait(traitsName, currVal)
            }
            // The list built above replaces the adapter's contents, followed by a full refresh.
            val traitsAdapter = adapter as TraitsNameAdapter
            traitsAdapter.traits.clear()
            traitsAdapter.traits.addAll(traits)
            traitsAdapter.notifyDataSetChanged()
        }

        view.findViewById<AppCompatImageView?>(R.id.shareFullBtn)?.setSafeOnClickListener {
            YandexMetrica.reportEvent("FavouriteGeneralNameFragment нажал поделиться")
            // The share text holds the decoded name and is sent as plain text through a system
            // chooser.
            val text =
                "\uD83C\uDF1F Мне нравится это имя!\uD83C\uDF1F\n" +
                        "\n" +
                        "Имя: \uD83D\uDC76\uD83C\uDFFB ${name!!.name}\n" +
                        "\n" +
                        "Присоединяйтесь к нам в приложении для подбора имени ребенка и других полезных функций! \uD83D\uDCF1\uD83D\uDC76\uD83C\uDFFB\n" +
                        " https://play.google.com/store/apps/details?id=com.jalvaren.baby_scope&lg=ru"

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
            requireContext().startActivity(Intent.createChooser(intent, "Поделиться"))
        }

        view.findViewById<AppCompatImageView?>(R.id.tbInfoBackBtn)?.setSafeOnClickListener {
            // Hands the press to the activity's back handling rather than popping this fragment
            // directly.
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Error display is delegated to MainActivity, and the cast throws under any other host
     * activity.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit,
    ) = (activity as MainActivity).showError(error, onIgnore, onRetry)

}
