/*
 * Shows an undimmed, fading-in dialog in which both the retry button and any cancellation call the
 * host's onRetry callback. The view is inflated and wired inside the anonymous Dialog's onCreate,
 * so binding exists only after the dialog is created. The fragment's onCancel override is what
 * turns a cancel into a retry.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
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
import com.jalvaren.baby_scope.databinding.DialogFeedbackSendBinding

class FeedbackSendDialog : DialogFragment() {
    lateinit var binding: DialogFeedbackSendBinding

    /**
     * This runs on every retry tap without closing the dialog, and again on each cancel.
     */
    var onRetry: () -> Unit =  { }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = object : Dialog(requireContext(), R.style.RoundedDialog), View.OnClickListener {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // This must come before setContentView, as Android requires for window features.
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.setPadding(0,0,0,0)

                binding = DialogFeedbackSendBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                binding.root.apply {
                    alpha = 0f
                    animate().alpha(1f).setDuration(500)
                }

                dialog?.setContentView(binding.root)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false

                binding.retryBtn.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                when(v){
                    binding.retryBtn -> onRetry()
                }
            }
        }
        dialog.setCancelable(false)
        // Android's setCanceledOnTouchOutside(true) also makes the dialog cancelable again, so
        // back presses and outside taps still cancel it despite the line above.
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    /**
     * Sending a cancel to onRetry means closing the dialog this way retries instead of just
     * closing.
     */
    override fun onCancel(dialog: DialogInterface) {
        onRetry()
    }

    companion object
}
