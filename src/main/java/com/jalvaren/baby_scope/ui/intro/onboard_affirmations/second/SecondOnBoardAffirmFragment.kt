/*
 * Shows the second onboarding affirmation screen. newInstance packs a list of affirmations as
 * JSON, plus a category name, into the arguments, and onCreateView unpacks them before the base
 * class inflates the layout. The presenter comes from a Dagger component chained to the parent
 * TabNavigationFragment's component, so the fragment must be hosted inside that parent. The
 * screen's one button asks the presenter's router to leave the screen.
 */
package com.jalvaren.baby_scope.ui.intro.onboard_affirmations.second

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvaren.baby_scope.BaseMvpFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.domain.Affirmation
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentSecondOnBoardAffirmBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.di.module.ContentComponent
import com.jalvaren.baby_scope.di.module.ContentModule
import com.jalvaren.baby_scope.di.module.DaggerContentComponent
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.main.TabNavigationFragment
import com.yandex.metrica.YandexMetrica

import moxy.ktx.moxyPresenter

class SecondOnBoardAffirmFragment :
    BaseMvpFragment<SecondOnBoardAffirmView, SecondOnBoardAffirmPresenter, FragmentSecondOnBoardAffirmBinding>(
        R.layout.fragment_second_on_board_affirm
    ),
    SecondOnBoardAffirmView {

    // Built only while the fragment is attached to a context
    private val component: ContentComponent? by lazy {
        // Lazy caches the first result, so if the first access happens while detached, the
        // component stays null for good. The cast throws if the parent is not a
        // TabNavigationFragment.
        if (context != null) {
            DaggerContentComponent.builder()
                .flowComponent((parentFragment as TabNavigationFragment).component)
                .contentModule(ContentModule(this@SecondOnBoardAffirmFragment, requireContext()))
                .build()
        } else {
            null
        }
    }

    override val presenter: SecondOnBoardAffirmPresenter by moxyPresenter {
        // Throws if the component resolved to null, so the presenter must first be read while the
        // fragment has a context.
        component!!.secondOnBoardAffirmPresenter
    }

    private var affirmations: List<Affirmation> = emptyList()
    private var categoryName: String = ""
    companion object {
        val gson = Gson()

        fun newInstance(affirmations: List<Affirmation>, categoryName: String) =
            SecondOnBoardAffirmFragment().apply {
                arguments = Bundle().apply {
                    // Stored as a JSON string and read back in onCreateView with a TypeToken for
                    // the generic list type.
                    putString("affirmations", gson.toJson(affirmations))
                    putString("categoryName", categoryName)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val typeToken = object : TypeToken<ArrayList<Affirmation>>() {}.type
        // Expects the "affirmations" key written by newInstance; requireArguments throws if the
        // fragment was created without arguments.
        affirmations = Gson().fromJson(
            requireArguments().getString("affirmations"),
            typeToken
        )
        categoryName = requireArguments().getString("categoryName", "")
        YandexMetrica.reportEvent("openScreen:  SecondOnBoardAffirmFragment")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override val progressBarBinding: ProgressBarBinding?
        get() = null

    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        // Errors are not shown on this screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSecondOnBoardAffirmBinding.bind(view)
        with(binding) {
            btnFirstOnBoard.setSafeOnClickListener {
                // The safe calls make the tap do nothing when the presenter holds no Cicerone or
                // router.
                presenter.cicerone?.router?.exit()
            }
        }
    }
}
