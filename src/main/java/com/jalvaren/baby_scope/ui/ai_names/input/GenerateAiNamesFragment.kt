/*
 * Collects a free-text wish for a baby name and a gender choice, then passes both to the presenter
 * of the hosting InputDataNewActivity. The typed text is stored under key "ai" in the
 * "APP_PREFERENCES" shared preferences and is read back into the field each time the view is
 * created. Tapping one of three cards highlights it and writes "F", "M" or "U" into the host
 * presenter's genderAiBaby, which the next button reads later. If no gender has been set yet, the
 * subscriber branch opens nothing. Errors are forwarded to the host's showError.
 */
package com.jalvaren.baby_scope.ui.ai_names.input

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentGenerateAiNamesBinding
import com.jalvaren.baby_scope.databinding.ToolbarInfoBinding
import com.jalvaren.baby_scope.ui.init_info.InfoFragment
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter
import ru.evtatia.sdk.auth.R

class GenerateAiNamesFragment :
    InfoFragment<AiNamesView, AiPresenter, FragmentGenerateAiNamesBinding>(R.layout.fragment_generate_ai_names),
    AiNamesView {
    override val hintResourceId: Int = R.string.hint_info

    /**
     * Throws until Moxy has bound the presenter field, so use it only after presenters are
     * attached.
     */
    @InjectPresenter
    override lateinit var presenter: AiPresenter

    /**
     * Returns null; this layout's own back button is wired directly in onViewCreated.
     */
    override val toolbarBinding: ToolbarInfoBinding?
        get() = null

    /**
     * Assigned in onViewCreated; the click listeners and selectGenderCard must not run before
     * then.
     */
    lateinit var binding: FragmentGenerateAiNamesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YandexMetrica.reportEvent("openScreenEvent:  GenerateAiNamesFragment")
        // Binds to the view that already exists instead of inflating a new one, and must come
        // before any listener below reads binding.
        binding = FragmentGenerateAiNamesBinding.bind(view)

        binding.tbInfoBackBtn.setOnClickListener {
            YandexMetrica.reportEvent("GenerateAiNamesFragment клик назад")
            activity?.onBackPressed()
        }

        binding.findNameBtn.setOnClickListener {
            YandexMetrica.reportEvent("GenerateAiNamesFragment клик далее")
            // Only a truly empty field is rejected; text made only of spaces passes through.
            if (binding.etDescriptionInput.text.toString().isEmpty()) {
                YandexMetrica.reportEvent("GenerateAiNamesFragment плиз")
                Toast.makeText(context, "Пожалуйста, напишите что важно для вас", Toast.LENGTH_SHORT).show()
            } else {
                YandexMetrica.reportEvent("GenerateAiNamesFragment все ок дальше")
                val activity = requireActivity()
                // Under any other host activity the button reports its events and then does
                // nothing further.
                val inputDataNewActivity = (if (activity is InputDataNewActivity) activity else null)
                inputDataNewActivity?.let {
                    val text = binding.etDescriptionInput.text.toString()
                    val inputPresenter = it.presenter
                    // apply() writes asynchronously, and this same key is read back into the field
                    // further down on the next view creation.
                    inputPresenter.sharedPreferences.context
                        .getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).edit()
                        .putString("ai", text).apply()
                    inputPresenter.savedDescription = text
                    // Subscribers go straight to the generated names, others get the loader screen
                    if (inputPresenter.sharedPreferences.isActiveSubscriptionName()) {
                        // A null genderAiBaby, meaning no card has been tapped, skips navigation
                        // without any message.
                        inputPresenter.genderAiBaby?.let { gender ->
                            inputPresenter.viewState.showGeneratedNamesScreen(text, "", gender)
                        }
                    } else {
                        inputPresenter.viewState.showFakeLoaderScreen()
                    }
                }
            }
        }

        // The empty-string default and the elvis operator both make sure setText always receives
        // non-null text.
        val textAi = presenter.sharedPreferences.context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).run {
            getString("ai", "")
        } ?: ""
        binding.etDescriptionInput.setText(textAi)

        binding.cardView1.setOnClickListener {
            selectGenderCard(binding.cardView1, R.color.gender_girl, R.drawable.ic_gender_girl_selected, "F")
        }

        binding.cardView2.setOnClickListener {
            selectGenderCard(binding.cardView2, R.color.gender_boy, R.drawable.ic_gender_boy_selected, "M")
        }

        binding.cardView3.setOnClickListener {
            selectGenderCard(binding.cardView3, R.color.gender_unknown, R.drawable.ic_gender_unknown_selected, "U")
        }
    }

    /**
     * Resets all three cards to a white stroke and an unselected icon, then highlights only the
     * chosen card. For example, tapping cardView2 gives it the gender_boy stroke, sets manRb2 to
     * ic_gender_boy_selected and stores "M".
     */
    fun selectGenderCard(
        cardView: MaterialCardView,
        backgroundRes: Int,
        drawableRes: Int,
        gender: String
    ) {
        binding.cardView1.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.cardView2.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.cardView3.strokeColor = ContextCompat.getColor(requireContext(), R.color.white)

        binding.manRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))
        binding.manRb2.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))
        binding.manRb3.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_unselected))

        cardView.strokeColor = ContextCompat.getColor(requireContext(), backgroundRes)

        // View equality here is reference identity, so only the card that was actually tapped
        // matches.
        if (cardView.equals(binding.cardView1)) {
            binding.manRb.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableRes))
        } else if (cardView.equals(binding.cardView2)) {
            binding.manRb2.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableRes))
        } else if (cardView.equals(binding.cardView3)) {
            binding.manRb3.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableRes))
        }
        // The host must be InputDataNewActivity, because the cast throws for any other activity.
        presenter.run {
            (activity as InputDataNewActivity).presenter.genderAiBaby = gender
        }
    }

    override fun showNames(names: List<String>?) {
        TODO("Not yet implemented")
    }

    companion object {
        fun newInstance() = GenerateAiNamesFragment()
    }

    /**
     * Passes the error and both callbacks unchanged to the host, which must be a MainActivity or
     * the cast throws.
     */
    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {
        (activity as MainActivity).showError(error, onIgnore, onRetry)
    }
}
