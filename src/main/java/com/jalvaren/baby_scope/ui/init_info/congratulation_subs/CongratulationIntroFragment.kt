/*
 * Shows a congratulation screen and sends the user onward from it. The close button always
 * restarts the task at MainActivity with isShowSwipes set to false, reporting an analytics event
 * first. The main button does the same when isFromPaywallStart is true; otherwise it asks
 * InputDataNewActivity to show its name description. Moxy supplies the presenter through
 * @InjectPresenter, and the binding created in onViewCreated backs the progress bar the base
 * fragment uses.
 */
package com.jalvaren.baby_scope.ui.init_info.congratulation_subs

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.BaseAuthFragment
import com.jalvaren.baby_scope.BaseAuthPresenter
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.UserError
import com.jalvaren.baby_scope.databinding.FragmentCongratulationIntroBinding
import com.jalvaren.baby_scope.databinding.ProgressBarBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.jalvaren.baby_scope.ui.main.MainActivity
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

class CongratulationIntroFragment : BaseAuthFragment<CongratulationIntroView, CongratulationIntroPresenter, FragmentCongratulationIntroBinding>(R.layout.fragment_congratulation_intro), CongratulationIntroView {

    @InjectPresenter
    override lateinit var presenter: CongratulationIntroPresenter

    /**
     * Stays true unless the arguments say otherwise, so the main button leads to MainActivity by
     * default.
     */
    private var isFromPaywallStart = true
    private lateinit var binding: FragmentCongratulationIntroBinding

    /**
     * Reads the lateinit binding, so using it before onViewCreated runs throws
     * UninitializedPropertyAccessException.
     */
    override val progressBarBinding: ProgressBarBinding
        get() = binding.progressBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCongratulationIntroBinding.bind(view)

        // A missing key falls back to true; requireArguments throws if the fragment was given no
        // arguments bundle at all.
        isFromPaywallStart = requireArguments().getBoolean("isFromPaywallStart", true)

        binding.closeBtn.setSafeOnClickListener {
            YandexMetrica.reportEvent("onlickEvent: closeBtn in CongratulationIntroFragment")

            val navigateToMainIntent = Intent(requireContext(), MainActivity::class.java)
            navigateToMainIntent.putExtra("isShowSwipes", false)
            // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so Back
            // from MainActivity cannot return to this screen.
            navigateToMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(navigateToMainIntent)
        }

        binding.getIndividualNameBtn.setSafeOnClickListener {
            if (isFromPaywallStart) {
                val navigateToMainIntent = Intent(requireContext(), MainActivity::class.java)
                navigateToMainIntent.putExtra("isShowSwipes", false)
                navigateToMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(navigateToMainIntent)
            } else {
                YandexMetrica.reportEvent("onlickEvent: getIndividualNameBtn in CongratulationIntroFragment")
                // The hosting activity is checked, but the call goes through App.currentActivity
                // with a safe cast, so nothing happens when that is not an InputDataNewActivity.
                if (activity is InputDataNewActivity) {
                    (App.currentActivity as? InputDataNewActivity)?.showNameDescription()
                }
            }
        }
    }

    override fun showError(
        error: UserError,
        onIgnore: (Any?) -> Unit,
        onRetry: (Any?) -> Unit
    ) {

    }

    companion object {
        private val gson = Gson()
    }
}
