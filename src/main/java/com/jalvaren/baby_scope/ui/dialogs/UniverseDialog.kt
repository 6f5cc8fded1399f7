/*
 * Shows a full-screen dialog with a transparent window that fades in its layout and closes from
 * its own button. onCreateDialog reports an open event and returns an anonymous Dialog. That
 * dialog's onCreate runs when the dialog is first shown, and it inflates the layout and assigns
 * binding, so binding is unset before then.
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
import com.jalvaren.baby_scope.databinding.UniverseDialogBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class UniverseDialog : DialogFragment() {
    companion object {
        const val TAG = "UniverseDialog"
    }
    private lateinit var binding: UniverseDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  $TAG")
        val dialog = object : Dialog(requireContext(), R.style.FullScreenDialog), View.OnClickListener {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Here dialog is the fragment's dialog property, while bare window is this
                // dialog's own window. requestFeature has to come before setContentView, or the
                // window throws.
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.universe_dialog, null, false)
                binding = UniverseDialogBinding.bind(view).apply { root }

                binding.root.alpha = 0F
                // Starts invisible and fades to full opacity over 500 ms.
                binding.root.animate().alpha(1F).duration = 500L

                dialog?.setContentView(binding.root)
                dialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )

                // With a transparent background, clearing the dim and elevation leaves no shaded
                // layer or shadow around the content.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.decorView?.elevation = 0.0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false

                // dismiss resolves to this Dialog's own method, because the Dialog is the
                // innermost receiver.
                binding.closeBtn.setSafeOnClickListener{
                    dismiss()
                }
            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("$TAG нажал на кнопку назад")
                super.onBackPressed()
            }

            override fun onClick(v: View?) {
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
}
