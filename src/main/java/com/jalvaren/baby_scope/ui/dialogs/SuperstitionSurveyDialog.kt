/*
 * Shows a full-screen, undimmed survey asking whether the user is interested in superstitions,
 * with yes and no buttons. onCreateDialog builds an anonymous Dialog that also serves as the click
 * listener for both buttons. Its onCreate inflates and binds the layout, fades it in and adjusts
 * the window. Each answer reports its own analytics event and then calls onClose. The dialog does
 * not dismiss itself here.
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
import com.jalvaren.baby_scope.databinding.DialogSurveySuperstitionBinding
import com.yandex.metrica.YandexMetrica

class SuperstitionSurveyDialog : DialogFragment() {

    /**
     * Assigned only inside the dialog's onCreate, so onClick depends on onCreate having run first.
     */
    private lateinit var binding: DialogSurveySuperstitionBinding

    /**
     * Both the yes and the no buttons invoke this, so the caller cannot tell the answers apart
     * through it.
     */
    var onClose: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  SuperstitionSurveyDialog")

        val dialog = object : Dialog(requireContext(), R.style.DialogTheme), View.OnClickListener {

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                // Window features must be requested before content is set, so this comes before
                // setContentView.
                this@SuperstitionSurveyDialog.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

                this@SuperstitionSurveyDialog.dialog?.window?.let {

                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                this@SuperstitionSurveyDialog.dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                val layoutInflater = LayoutInflater.from(requireContext())
                val view = layoutInflater.inflate(R.layout.dialog_survey_superstition, null, false)
                binding = DialogSurveySuperstitionBinding.bind(view)


                view.apply {
                    // The content starts fully transparent and fades to opaque over 500 ms.
                    alpha = 0f

                    animate()
                        .alpha(1f)
                        .setDuration(500)
                }

                this@SuperstitionSurveyDialog.dialog?.setContentView(view)

                window?.apply {
                    // Removes the default dimming so the screen behind stays at full brightness.
                    clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    this@SuperstitionSurveyDialog.dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    // Drops the window shadow and lets children draw past the decor view's padding
                    // and bounds.
                    decorView.elevation = 0f
                    (decorView as? ViewGroup)?.clipToPadding = false
                    (decorView as? ViewGroup)?.clipChildren = false
                }
                binding.noBtn.setOnClickListener(this)
                binding.yesBtn.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                // Compares view identity with the two bound buttons. Clicks from any other view do
                // nothing.
                if (v == binding.noBtn) {
                    YandexMetrica.reportEvent("Не интересны суеверия")
                    this@SuperstitionSurveyDialog.onClose()
                } else if (v == binding.yesBtn) {
                    YandexMetrica.reportEvent("Интересны суеверия")
                    this@SuperstitionSurveyDialog.onClose()
                }
            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("SuperstitionSurveyDialog нажал на кнопку назад")
                super.onBackPressed()
            }
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    companion object {

    }
}
