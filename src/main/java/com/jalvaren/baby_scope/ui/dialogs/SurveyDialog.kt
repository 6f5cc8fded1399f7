/*
 * Shows a full-screen, borderless survey prompt as a DialogFragment whose dialog is an anonymous
 * Dialog subclass. onCreateDialog reports an open event and builds that Dialog. The Dialog's own
 * onCreate then inflates the binding, styles the window and wires the two buttons, so binding can
 * only be used after that point. The survey button reads a link from the hosting
 * InputDataNewActivity's presenter and opens it with ACTION_VIEW. The close button calls the
 * replaceable onClose callback, and back presses are logged before the normal handling.
 */
package com.jalvaren.baby_scope.ui.dialogs

import com.jalvaren.baby_scope.R
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.databinding.SurveyDialogBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.jalvaren.baby_scope.ui.input_data_new.InputDataNewActivity
import com.yandex.metrica.YandexMetrica

class SurveyDialog : DialogFragment() {

    /**
     * Called by the close button. The click handler never dismisses the dialog itself, so the
     * caller's callback decides what closing does; by default it does nothing.
     */
    var onClose: () -> Unit = {}

    companion object {}

    /**
     * Assigned in the Dialog's onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SurveyDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  SurveyDialog")

        val dialog = object : Dialog(requireContext(), R.style.DialogTheme), View.OnClickListener {
            override fun onBackPressed() {
                YandexMetrica.reportEvent("SurveyDialog нажал на кнопку назад");
                super.onBackPressed()
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Inside this anonymous Dialog, dialog resolves to the fragment's dialog property
                // rather than this object, so these calls are skipped while that property is null.
                // requestFeature has to come before setContentView or the framework throws.
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                binding = SurveyDialogBinding.inflate(
                    LayoutInflater.from(requireContext())
                )
                val root = binding.root
                // Starts fully transparent and fades in to full opacity over 500 ms.
                root.alpha = 0f
                root.animate().alpha(1f).setDuration(500)

                dialog?.setContentView(root)

                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false


                    binding.subscribyBtn.setSafeOnClickListener {
                        YandexMetrica.reportEvent("Клик на открытие Опроса в диалоге")
                        // Binding activity once lets the smart cast reach presenter. Any other
                        // host makes the click only log the event.
                        when (val activity = activity) {
                            is InputDataNewActivity -> {
                                val link: String = activity.presenter.link
                                val uri = Uri.parse(link)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                try {
                                    activity.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // The chooser always opens, and says so when no app can
                                    // handle the link.
                                    activity.startActivity(
                                        Intent.createChooser(Intent(
                                            Intent.ACTION_VIEW,
                                            uri
                                        ), null)
                                    )
                                }
                            }
                        }
                    }

                    binding.closeBtn.setOnClickListener(this)

            }

            override fun onClick(v: View) {
                val listener = when (v) {
                    // Only the close button maps to a callback; any other view returns without
                    // calling anything.
                    binding.closeBtn, -> onClose
                    else -> return
                }
                listener()
            }
        }

        // The framework's setCanceledOnTouchOutside(true) also turns cancelable back on, so in
        // this order back presses and outside taps still cancel the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }
}
