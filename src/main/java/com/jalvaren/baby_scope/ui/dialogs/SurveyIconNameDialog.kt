/*
 * Shows a borderless yes/no survey dialog as a DialogFragment built around an anonymous Dialog
 * subclass. The Dialog's onCreate logs the open event, inflates the binding, makes the window
 * transparent and undimmed, and registers itself as the click listener for both buttons. onClick
 * maps the yes button to onRetry and the no button to onIgnore, then calls the chosen callback.
 * Neither path dismisses the dialog here.
 */
package com.jalvaren.baby_scope.ui.dialogs

import com.jalvaren.baby_scope.R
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
import com.jalvaren.baby_scope.databinding.DialogSurveyIconNameBinding
import com.yandex.metrica.YandexMetrica

class SurveyIconNameDialog : DialogFragment() {

    /**
     * Both are var with no-op defaults, so callers can replace them. The buttons always invoke
     * exactly these.
     */
    var onRetry: () -> Unit = {}
    var onIgnore: () -> Unit = {}

    companion object {}

    /**
     * Set in the Dialog's onCreate before the buttons get listeners, so onClick can always read
     * it.
     */
    lateinit var binding: DialogSurveyIconNameBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = object : Dialog(requireContext(), R.style.DialogTheme), View.OnClickListener {
            override fun onBackPressed() {
                YandexMetrica.reportEvent("SurveyIconNameDialog нажал на кнопку назад");
                super.onBackPressed()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Logged from the Dialog's onCreate rather than from onCreateDialog, so it fires
                // only once the Dialog is actually created.
                YandexMetrica.reportEvent("openDialog:  Опрос по Именинам")
                // Here dialog is the fragment's property, not this Dialog, while window without a
                // prefix is this Dialog's own window.
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                binding = DialogSurveyIconNameBinding.inflate(
                    LayoutInflater.from(requireContext())
                )
                val root = binding.root
                root.alpha = 0f
                root.animate().alpha(1f).setDuration(500)

                dialog?.setContentView(root)

                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                // With elevation at zero and clipping turned off on the decor view, the layout can
                // draw beyond its bounds without a window shadow.
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false

                binding.yesBtn.setOnClickListener(this)
                binding.noBtn.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                val listener = when (v) {
                    binding.yesBtn -> onRetry
                    binding.noBtn -> {
                        onIgnore
                    }
                    else -> return
                }
                listener()
            }
        }

        // setCanceledOnTouchOutside(true) re-enables cancelable in the framework Dialog, so the
        // dialog ends up cancelable by back presses and outside taps.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }
}
