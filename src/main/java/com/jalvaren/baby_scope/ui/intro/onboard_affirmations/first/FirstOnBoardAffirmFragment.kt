/*
 * Shows the first onboarding step for a set of affirmations and passes that set on to the second
 * step. The affirmations travel as JSON in the fragment arguments. The constructor's list is
 * written there at construction and read back into the affirmations field in onViewCreated. The
 * presenter comes from a Dagger component built on the parent TabNavigationFragment's component,
 * so it can only be reached once the fragment is attached inside that parent. Close returns to the
 * general screen, and next pushes the second step.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.first

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Affirmation
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentFirstOnBoardAffirmBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.Screens
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second.SecondOnBoardAffirmFragment
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

/**
 * The default empty list gives the no-argument constructor that the fragment framework uses when
 * it recreates the fragment.
 */
class FirstOnBoardAffirmFragment(val list: ArrayList<Any> = arrayListOf()) :
    BaseMvpFragment<FirstOnBoardAffirmView, FirstOnBoardAffirmPresenter, FragmentFirstOnBoardAffirmBinding>(R.layout.fragment_first_on_board_affirm),
    FirstOnBoardAffirmView {
    companion object {
        val gson = Gson()
    }

    init {
        // The list a caller hands over becomes the "affirmations" argument read in onViewCreated.
        arguments = Bundle().apply { putString("affirmations", gson.toJson(list)) }
    }

    override val presenter: FirstOnBoardAffirmPresenter by moxyPresenter {
        // component is null while the fragment has no context, so requesting the presenter before
        // attach makes the !! throw.
        component!!.firstOnBoardAffirmPresenter
    }

    /**
     * Links this screen's graph to the parent's flow component; the cast throws if the parent
     * fragment is not a TabNavigationFragment.
     */
    private val component by lazy {
        context?.let {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this, requireContext()))
                .build()
        }
    }

    lateinit var binding: FragmentFirstOnBoardAffirmBinding
    var affirmations: List<Affirmation> = listOf()
    var categoryName: String = ""

    override val progressBarBinding: ProgressBarBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreen:  FirstOnBoardAffirmFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the callback leaves the screen unchanged whatever the answer.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->

        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentFirstOnBoardAffirmBinding.bind(view)
        this.binding = binding
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request, and it is asked only while not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // The TypeToken keeps the Affirmation element type that erasure would drop, so Gson builds
        // Affirmation objects rather than maps.
        val listType = object : TypeToken<ArrayList<Affirmation>>() {}.type
        affirmations = Gson().fromJson(requireArguments().getString("affirmations"), listType)
        // The bundle built in init has no categoryName key, so this yields "" unless arguments
        // carrying that key replaced it.
        categoryName = requireArguments().getString("categoryName", "")
        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("FirstOnBoardAffirmFragment:  клик на крестик")
            // Cicerone's backTo pops the stack down to the general screen, or to the root if that
            // screen is not in the stack.
            presenter.cicerone?.router?.backTo(Screens.generalScreen())
        }
        binding.nextBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("FirstOnBoardAffirmFragment:  клик дальше")
            // The lambda runs when the navigator creates the fragment, so it hands over the
            // affirmations and categoryName held at that moment.
            presenter.addScreen(FragmentScreen("SecondOnBoardAffirmFragment") {
                SecondOnBoardAffirmFragment.newInstance(affirmations, categoryName)
            })
        }
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {

    }
}
