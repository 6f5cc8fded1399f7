/*
 * Shows a two-button confirmation dialog that fades in over a transparent, undimmed window and
 * passes each button press to a callback the caller supplies. The DialogFragment builds an
 * anonymous Dialog that is also the click listener. Its onCreate inflates the binding and wires
 * the buttons. onClick reads onRetry or onIgnore at the moment of the click, so whichever
 * callbacks are assigned before a press are the ones that run. Neither button closes the dialog
 * here.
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
import com.jalvaren.baby_scope.databinding.DialogRemoveSubscriptionBinding
import com.yandex.metrica.YandexMetrica

class RemoveSubscriptionDialog : DialogFragment() {

    companion object {}

    /**
     * Assigned only in the Dialog's onCreate, so reading it before the dialog is created throws.
     */
    lateinit var binding: DialogRemoveSubscriptionBinding

    /**
     * Run by yesBtn. It defaults to doing nothing until a caller assigns it.
     */
    var onRetry: () -> Unit = {}

    var onIgnore: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), R.style.ThemeOverlay_MaterialComponents_Dialog) , View.OnClickListener{

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                binding = DialogRemoveSubscriptionBinding.inflate(LayoutInflater.from(requireContext()))
                binding.root.alpha = 0f
                // The content starts fully transparent and reaches full opacity after 500 ms.
                binding.root.animate().alpha(1f).duration = 500
                dialog?.setContentView(binding.root)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false
                binding.yesBtn.setOnClickListener(this)
                binding.noBtn.setOnClickListener(this)

            }

            override fun onClick(v: View?) {
                when(v) {
                    binding.yesBtn -> onRetry()
                    binding.noBtn -> onIgnore()
                }
            }

            override fun onBackPressed() {
                // Logs the back press to YandexMetrica before the normal back handling runs.
                YandexMetrica.reportEvent("RemoveSubscriptionDialog нажал на кнопку назад")
                super.onBackPressed()
            }
        }.also {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(true)
        }
    }

}
