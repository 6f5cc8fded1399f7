/*
 * Builds the general content screen: horizontal lists of superstitions, affirmations and three
 * groups of music, plus buttons that hand navigation to the presenter. Adapters are created in
 * onCreateView, attached to their lists in onViewCreated, and later filled by the presenter
 * through showContent. onViewCreated also changes the header layout on the first day, starts
 * loading content, and posts short delayed tasks for push dialogs, the horoscope tooltip, the
 * horoscope title and a one-time welcome dialog. The shimmer placeholder and the content
 * cross-fade while loading, and the shimmer runs only between onResume and onPause.
 */
package com.jalvaren.baby_scope.ui.general

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.music.AllContent
import com.jalvaren.baby_scope.databinding.FragmentGeneralBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica
import de.adorsys.android.securestoragelibrary.SecurePreferences
import moxy.ktx.moxyPresenter
import timber.log.Timber

class GeneralFragment : BaseMvpFragment<GeneralView, GeneralPresenter, FragmentGeneralBinding>(R.layout.fragment_general),
    GeneralView {

    /**
     * Assigned in onViewCreated; any earlier read, including through progressBarBinding, throws
     * because the property is lateinit.
     */
    lateinit var binding: FragmentGeneralBinding
    /**
     * All five adapters are built in onCreateView, before onViewCreated attaches them and before
     * showContent fills them.
     */
    lateinit var superstitionsAdapter: SuperstitionsGeneralAdapter
    lateinit var affirmationsAdapter: AffirmationsGeneralAdapter
    lateinit var musicsForBabyInsideMom: MusicsGeneralAdapter
    lateinit var whiteNoiseAdapter: MusicsGeneralAdapter
    lateinit var musicsForMomAndPregnancyAdapter: MusicsGeneralAdapter

    /**
     * Moxy calls this factory to create the presenter; the cast throws if the provider returns
     * another type.
     */
    override val presenter: GeneralPresenter by moxyPresenter {
        GeneralFragmentProvider(this, 0).invoke() as GeneralPresenter
    }

    /**
     * Computed on first access and then cached; a null result passes the nullable cast, but any
     * other type throws.
     */
    val component: ContentComponent? by lazy {
        GeneralFragmentProvider(this, 1).invoke() as ContentComponent?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? MainActivity)?.binding?.newTabLayout?.visibility = View.GONE
        YandexMetrica.reportEvent("openScreenEvent:  GeneralFragment")
        // Each music adapter is tagged with its own TypeItemGeneral group, and showContent later
        // gives each one only its share of the music list.
        musicsForBabyInsideMom = MusicsGeneralAdapter(inflater, TypeItemGeneral.MUSICS_INSIDE, GeneralFragmentClickHandler(this, 0))
        whiteNoiseAdapter = MusicsGeneralAdapter(inflater, TypeItemGeneral.MUSICS_WHITE_NOISE, GeneralFragmentClickHandler(this, 2))
        musicsForMomAndPregnancyAdapter =
            MusicsGeneralAdapter(inflater, TypeItemGeneral.MUSICS_RELAX, GeneralFragmentClickHandler(this, 3))
        superstitionsAdapter =
            SuperstitionsGeneralAdapter(inflater) { _, _ -> presenter.openSuperstition() }
        affirmationsAdapter = AffirmationsGeneralAdapter(inflater, GeneralFragmentClickHandler(this, 4))

        // The non-null assertion throws if the base class returns no view.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentGeneralBinding.bind(view)
        // A missing key reads as true, so the first-day layout is used until something stores
        // false under this key.
        if (presenter.sharedPreferences.context
                .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                .getBoolean("isFirstDayOpenApp", true)
        ) {
            YandexMetrica.reportEvent("GeneralFragment:  первое открытие")
            binding.dailyNameRl.visibility = View.GONE
            // Without the daily name block the horoscope title is aligned to the settings button
            val horoscopeParams =
                binding.horoscopeTv.layoutParams as ConstraintLayout.LayoutParams
            horoscopeParams.setMargins(
                horoscopeParams.leftMargin,
                0,
                horoscopeParams.rightMargin,
                horoscopeParams.bottomMargin
            )
            horoscopeParams.topToTop = binding.settingsBtn.id
            horoscopeParams.bottomToBottom = binding.settingsBtn.id
            binding.horoscopeTv.layoutParams = horoscopeParams
            binding.horoscopeTv.requestLayout()
        } else {
            binding.dailyNameRl.visibility = View.VISIBLE
        }

        // Each list gets its own horizontal LinearLayoutManager; a layout manager cannot be shared
        // between RecyclerViews.
        with(binding.superstitionsRv) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = superstitionsAdapter
        }
        with(binding.affirmationsRv) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = affirmationsAdapter
        }
        with(binding.musicsForBabyInMomRv) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = musicsForBabyInsideMom
        }
        with(binding.whiteNoiseRv) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = whiteNoiseAdapter
        }
        with(binding.musicsPregnantMomRv) {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = musicsForMomAndPregnancyAdapter
        }

        binding.dailyAffirmationBtn.setSafeOnClickListener { presenter.openDailyAffirm() }

        binding.horoscopeFatherBtn.setSafeOnClickListener { presenter.openHoroscopeListFather() }

        binding.horoscopeMotherBtn.setSafeOnClickListener { presenter.openHoroscopeListMother() }

        binding.settingsBtn.setSafeOnClickListener {
            val bottomSheetChooseHoroscopeFragment = BottomSheetChooseHoroscopeFragment(activity)
            bottomSheetChooseHoroscopeFragment.show(
                requireActivity().supportFragmentManager,
                "bottomSheetChooseHoroscopeFragment"
            )
        }

        binding.dailyNameBtn.setSafeOnClickListener {
            presenter.openBottomSheetNameOfDay()
        }

        binding.universeBtn.setSafeOnClickListener {
            presenter.openUniverse()
        }

        // Both pushed screens and the tooltip go through MainActivity after a 100 ms delay, and
        // the activity is looked up again when the task runs.
        if ((activity as? MainActivity)?.screenFromPush != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? MainActivity)?.showDialogScreenFromPush()
            }, 100)
        }

        if ((activity as MainActivity).isShowHoroscopeNewInTab) {
            Handler(Looper.getMainLooper()).postDelayed({
                (activity as? MainActivity)?.showHoroscopeCardToolTip()
            }, 100)
        }
        // Content loading starts right away, while the horoscope title is set up 100 ms later on
        // the main thread.
        presenter.getAllContent()
        Handler(Looper.getMainLooper()).postDelayed({
            presenter.initHoroscopeTv()
        }, 100)

        if (SecurePreferences.getBooleanValue(presenter.sharedPreferences.context, "isFirstOpenGeneralTab", true)) {
            Handler(Looper.getMainLooper()).postDelayed({
                val fragmentManager = activity?.supportFragmentManager
                // When the task runs after 500 ms, the dialog is skipped if the fragment was
                // detached, state was already saved, or a dialog with this tag is showing; the
                // flag then stays true and the check repeats on the next onViewCreated.
                if (isAdded && fragmentManager != null && !fragmentManager.isStateSaved &&
                    fragmentManager.findFragmentByTag("DialogWelcomeFragment") == null
                ) {
                    val dialogWelcomeFragment = DialogWelcomeFragment()
                    dialogWelcomeFragment.show(
                        fragmentManager,
                        "DialogWelcomeFragment"
                    )
                    // The flag is cleared once the dialog is shown, so it stays due until then.
                    SecurePreferences.setValue(presenter.sharedPreferences.context, "isFirstOpenGeneralTab", false)
                }
            }, 500)
        }
    }

    /**
     * Each call replaces the whole affirmation and superstition lists and redraws them in full.
     */
    override fun showContent(content: AllContent) {
        Timber.d("testValue: %s", content.affirmations.size.toString())
        affirmationsAdapter.affirmations.clear()
        affirmationsAdapter.affirmations.addAll(content.affirmations)
        affirmationsAdapter.notifyDataSetChanged()
        Timber.d("testValue: %s", content.superstitions.size.toString())
        superstitionsAdapter.superstitions.clear()
        superstitionsAdapter.superstitions.addAll(content.superstitions)
        superstitionsAdapter.notifyDataSetChanged()
        val musics = content.musics
        // Music is split by its description: an item with the white-noise label goes to that list,
        // an item with the pregnancy label goes to the mom list, and an item with neither goes to
        // the baby list. An item with both labels appears in both labelled lists and never in the
        // baby list.
        val whiteNoiseMusics = musics.filter { it.description.contains("Белый шум") }
        whiteNoiseAdapter.update(whiteNoiseMusics)
        val musicsForBaby = musics.filter {
            !it.description.contains("Белый шум") &&
                    !it.description.contains("Для беременных и мамочек")
        }
        musicsForBabyInsideMom.update(musicsForBaby)
        val musicsForMom =
            musics.filter { it.description.contains("Для беременных и мамочек") }
        musicsForMomAndPregnancyAdapter.update(musicsForMom)
    }

    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    /**
     * Over 200 ms the shimmer fades to full opacity while the content fades out, so only the
     * placeholder is visible while loading.
     */
    override fun showProgressBar() {
        binding.shimmer.animate()
            .alpha(1f)
            .setDuration(200).start()
        binding.generalLayout.animate()
            .alpha(0f)
            .setDuration(200).start()

        binding.shimmer.startShimmer()
    }

    /**
     * Reverses showProgressBar over the same 200 ms and stops the shimmer animation.
     */
    override fun hideProgressBar() {
        binding.shimmer.animate()
            .alpha(0f)
            .setDuration(200).start()
        binding.generalLayout.animate()
            .alpha(1f)
            .setDuration(200).start()

        binding.shimmer.stopShimmer()
    }

    /**
     * Errors are handed to MainActivity, which receives the ignore and retry callbacks unchanged.
     */
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }

    /**
     * Stopping here and restarting in onResume keeps the shimmer animating only while the fragment
     * is resumed.
     */
    override fun onPause() {
        binding.shimmer.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        binding.shimmer.startShimmer()
        super.onResume()
    }
}
