/*
 * Shows a grid of AI-generated names for the description and gender passed in its arguments,
 * inside an InputDataNewActivity host. onCreateView reads both arguments before the lazily built
 * adapter is first used in onViewCreated, so the adapter sees the real gender. The first time a
 * view is created, it asks the presenter to generate names and shows the host's progress bar. The
 * presenter answers through showNames, which fills the list and hides the bar. A name tap
 * navigates to its detail screen, and the close button restarts MainActivity in a fresh task.
 */
package com.jalvaren.baby_scope.ui.ai_names.ai_generated

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalvaren.baby_scope.AuthActivity
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.data.name.dto.NameResponseDto
import com.jalvaren.baby_scope.databinding.FragmentGeneratedAiNamesBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.ui.ai_names.name_info.AiNameInfoFragment
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.library_names.gender_library_name_fragment.WrapContentGridLayoutManager
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.yandex.metrica.YandexMetrica

import moxy.presenter.InjectPresenter

class GeneratedAiNamesFragment :
    InfoFragment<GeneratedAiNamesView, GeneratedAiNamesPresenter, FragmentGeneratedAiNamesBinding>(
        R.layout.fragment_generated_ai_names
    ),
    GeneratedAiNamesView {

    override val hintResourceId = R.string.hint_info

    var description = ""
    var gender = ""

    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    @InjectPresenter
    override lateinit var presenter: GeneratedAiNamesPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        YandexMetrica.reportEvent("openScreenEvent:  GeneratedAiNamesFragment")
        // Missing arguments fall back to empty strings, and an empty gender leads the adapter to
        // use the large images.
        description = arguments?.getString("description") ?: ""
        gender = arguments?.getString("gender") ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Built on first access, which happens in onViewCreated after gender has been read from the
     * arguments.
     */
    private val namesAdapter by lazy {
        AiNamesAdapter(
            gender,
            this::clickOnItem
        )
    }

    lateinit var binding: FragmentGeneratedAiNamesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentGeneratedAiNamesBinding.bind(view)
        with(binding) {
            root.findViewById<View>(R.id.tvClose).setOnClickListener {
                YandexMetrica.reportEvent("GeneratedAiNamesFragment клик крестик")
                openMainActivity()
            }
            // Three columns line up with the adapter's three-step colour cycle, so each column
            // keeps a single colour.
            rvNames.layoutManager = WrapContentGridLayoutManager(rvNames.context, 3)
            rvNames.adapter = namesAdapter

            tvUserDescription.text = description

            // The flag lives on the presenter, which Moxy keeps across view recreation, so
            // rotating the screen does not request the names a second time.
            if (!presenter.isNamesLoaded) {
                presenter.generateAiNames(description, gender)
                presenter.isNamesLoaded = true
                (activity as InputDataNewActivity).showProgressBar()

            }
        }
    }

    override fun showNames(list: List<NameResponseDto>) {
        namesAdapter.submitList(list)
        (activity as InputDataNewActivity).hideProgressBar()
    }

    override fun openMainActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // The isShowSwipes extra is false from AuthActivity, true from InputDataNewActivity, and
        // left unset for any other host.
        when (activity) {
            is AuthActivity -> {
                intent.putExtra("isShowSwipes", false)

            }
            is InputDataNewActivity -> {
                intent.putExtra("isShowSwipes", true)
            }
            else -> {

            }
        }
        // Clearing the task drops this flow's back stack, so Back from MainActivity does not
        // return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun clickOnItem(dto: NameResponseDto) {
        YandexMetrica.reportEvent("GeneratedAiNamesFragment клик по имени ${dto.id}")
        val id = dto.id
        // Only the id is passed on, so the detail screen works from the id alone.
        presenter.router.navigateTo(FragmentScreen("AiNameInfoFragment") { AiNameInfoFragment.newInstance(id) })
    }
    override fun showError(error: UserError, onIgnore: (Any?) -> Unit, onRetry: (Any?) -> Unit) {
        (activity as InputDataNewActivity).showError(error, onIgnore, onRetry)
    }

    companion object {
        /**
         * The description and gender stored here are read back in onCreateView.
         */
        fun newInstance(description: String, fromScreen: String, gender: String) =
            GeneratedAiNamesFragment().apply {
                arguments = Bundle().apply {
                    putString("description", description)
                    putString("fromScreen", fromScreen)
                    putString("gender", gender)
                }
            }
    }
}
