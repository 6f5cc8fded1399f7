/*
 * Shows one prediction text in a borderless, transparent, undimmed dialog that fades in over 500
 * ms, with a close button and analytics events on open, close and back. The caller assigns
 * prediction before showing. onSaveInstanceState stores it and onCreateDialog restores it on
 * recreation, so the anonymous Dialog's onCreate can read it when it fills in the text.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.DialogPredictionBinding
import com.yandex.metrica.YandexMetrica

class PredictionDialog : DialogFragment() {
    private lateinit var binding: DialogPredictionBinding
    /**
     * Must hold a value before the dialog's onCreate runs, either set by the caller or restored
     * from saved state; reading it while unset throws.
     */
    lateinit var prediction: String

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check is needed because the fragment may be saved before any prediction was
        // assigned.
        if (::prediction.isInitialized) outState.putString(KEY_PREDICTION, prediction)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Restores the text before the Dialog is built, so its onCreate below sees the saved
        // value.
        savedInstanceState?.getString(KEY_PREDICTION)?.let { prediction = it }
        YandexMetrica.reportEvent("openDialog:  PredictionDialog")
        return object : Dialog(requireContext(), R.style.DialogStyle), View.OnClickListener {

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.apply {
                    setPadding(0, 0, 0, 0)
                }
                binding = DialogPredictionBinding.inflate(LayoutInflater.from(requireContext()))
                with(binding) {
                    root.alpha = 0f
                    root.animate().alpha(1f).setDuration(500)
                    dialog?.setContentView(root)
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window?.decorView?.elevation = 0f
                    (window?.decorView as? ViewGroup)?.clipToPadding = false
                    (window?.decorView as? ViewGroup)?.clipChildren = false

                    predictionTv.text = prediction
                    // An empty prediction shows the no_data string instead.
                    predictionTv.text  = if (prediction.isEmpty()) getString(R.string.no_data) else prediction

                    closeBtn.setOnClickListener {
                        YandexMetrica.reportEvent("PredictionDialog нажал крестик")
                        dismiss()
                    }
                }
            }

            override fun onClick(v: View?) {
            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("PredictionDialog нажал на кнопку назад")
                super.onBackPressed()
            }
        }.apply {
            // setCanceledOnTouchOutside(true) also turns cancelable back on in the platform
            // Dialog, so an outside tap or a back press still cancels it despite the line above.
            setCancelable(false)
            setCanceledOnTouchOutside(true)
        }
    }

    companion object {
        private const val KEY_PREDICTION = "prediction"
    }
}
