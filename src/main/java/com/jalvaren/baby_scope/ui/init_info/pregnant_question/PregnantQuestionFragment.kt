/*
 * Shows the first question of the info flow with two buttons and sends the chosen answer to
 * PregnantPresenter, which stores it and opens the baby-info screen. onCreateView reports an
 * analytics event and inflates the binding. onViewCreated runs after it, hides the toolbar back
 * button and wires both buttons. binding is assigned only in onCreateView, so toolbarBinding and
 * any other use of binding must come after that call, or the lateinit access throws.
 */
package com.jalvaren.baby_scope.ui.init_info.pregnant_question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentPregnantQuestionBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.yandex.metrica.YandexMetrica

import moxy.presenter.InjectPresenter

class PregnantQuestionFragment : InfoFragment<PregnantView, PregnantPresenter, FragmentPregnantQuestionBinding>(R.layout.fragment_pregnant_question), PregnantView {

    @InjectPresenter
    override lateinit var presenter: PregnantPresenter
    lateinit var binding: FragmentPregnantQuestionBinding
    override val toolbarBinding: ToolbarInfoBinding
        get() = binding.toolbar
    override val hintResourceId: Int = R.string.hint_pregnant_question

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  PregnantQuestionFragment:")
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentPregnantQuestionBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tbInfoBackBtn.visibility = View.GONE
        with(binding) {
            // attemptsNamesBtn passes false and destinyBtn passes true. Each click first reports
            // an event naming that value and then asks the presenter to navigate.
            attemptsNamesBtn.setSafeOnClickListener {
                YandexMetrica.reportEvent("isDestinyEvent:  false")
                presenter.goToBabyInfoScreen(false)
            }
            destinyBtn.setSafeOnClickListener {
                YandexMetrica.reportEvent("isDestinyEvent:  true")
                presenter.goToBabyInfoScreen(true)
            }
        }
    }
}
