/*
 * Shows one category of affirmations as swipeable cards and hides the main bottom bar while it is
 * open. The factory packs the category name, the affirmations as JSON and an intro flag into the
 * arguments. onCreateView unpacks them and reports two analytics events, then onViewCreated builds
 * the AffirmationsAdapter from them. The presenter comes from a Dagger component chained to the
 * parent tab fragment's component. Once notifications are allowed or need no grant, the presenter
 * checks the first-open achievement, and on success it calls back showPopUpAchievement.
 */
package com.jalvaren.baby_scope.ui.affirmations

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Affirmation
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.databinding.FragmentAffirmationsBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class AffirmationsFragment : BaseMvpFragment<AffirmationsView, AffirmationsPresenter, FragmentAffirmationsBinding>(R.layout.fragment_affirmations), AffirmationsView {

    private var affirmations: List<Affirmation> = emptyList()
    private var categoryName: String = ""
    private lateinit var binding: FragmentAffirmationsBinding
    var fromIntro: Boolean = false

    companion object {
        val gson = Gson()

        /**
         * The screen reads the affirmations as a JSON array of Affirmation objects.
         */
        fun newInstance(categoryName: String, affirmations: List<String>, isFromIntro: Boolean) =
            AffirmationsFragment().apply {
                arguments = Bundle().apply {
                    // Each plain string becomes an Affirmation, and the whole list travels as one
                    // JSON string that onCreateView turns back into a list with a TypeToken.
                    putString("affirmations", gson.toJson(affirmations.map { Affirmation(it) }))
                    putString("categoryName", categoryName)
                    putBoolean("isFromIntro", isFromIntro)
                }
            }

        /**
         * The same screen, for callers that pass the affirmations before the category name.
         */
        fun newInstance(affirmations: List<String>, categoryName: String, isFromIntro: Boolean) =
            newInstance(categoryName, affirmations, isFromIntro)
    }

    override val progressBarBinding: ProgressBarBinding? = null

    override val presenter: AffirmationsPresenter by moxyPresenter {
        // The non-null assertion throws if the fragment had no context when component was first
        // read.
        component!!.affirmationsPresenter
    }

    /**
     * Built once, on first access. The parent fragment must be a TabNavigationFragment, because
     * its component is chained into this one; otherwise the cast throws. The value is null when
     * there is no context.
     */
    private val component by lazy {
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent(
                    (parentFragment as TabNavigationFragment).component
                )
                .contentModule(ContentModule(this, requireContext()))
                .build()
        } else {
            null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val listType = object : TypeToken<ArrayList<Affirmation?>?>() {}.type
        // Arguments are read before the base class builds the view, so onViewCreated can already
        // use the list and the category.
        affirmations = Gson().fromJson(requireArguments().getString("affirmations"), listType)
        categoryName = requireArguments().getString("categoryName","")
        fromIntro = requireArguments().getBoolean("isFromIntro", false)
        YandexMetrica.reportEvent("открыт экран:  Категории Аффирмаций")
        YandexMetrica.reportEvent("открыта категория:  $categoryName")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAffirmationsBinding.bind(view)
        (activity as MainActivity).hideNavigationBottomBar()

        // On Android 13 and above, posting notifications needs a runtime grant, so the achievement
        // check waits for the user's answer. On older versions, or when the grant is already held,
        // it runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Запрашиваем разрешение
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Разрешение уже есть или не требуется
            presenter.checkAchievement()
        }

        // With a single card there is nothing to swipe to, so the swipe hint is hidden.
        if (affirmations.size == 1) {
            binding.swipeTv.visibility = View.GONE
        }

        val adapter = AffirmationsAdapter(affirmations, categoryName)
        binding.viewPager.adapter = adapter


        binding.backBtn.setSafeOnClickListener {
            (activity as MainActivity).onBackPressed()
        }
    }

    /**
     * Registered as a property so that it exists before the fragment starts, as the Activity
     * Result API requires. If the user refuses, the achievement check is skipped.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                presenter.checkAchievement()
            }
        }

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
    }
    /**
     * The safe cast means nothing is shown when the host is not a MainActivity.
     */
    override fun showPopUpAchievement() {
        (activity as? MainActivity)?.showAchievementPopup(
            R.drawable.new_ach_1,
            "Первая аффирмация"
        )    }
    /**
     * Brings back the bottom bar hidden in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as MainActivity).showNavigationBottomBar()

    }

}
