/*
 * Shows an error message in a fading, transparent, undimmed dialog with retry and close buttons,
 * taking the error from the ARG_ERROR argument. onCreateDialog reads the argument once and builds
 * an anonymous Dialog, which lays out the text in its onCreate and acts as the click listener.
 * onClick calls onRetry or onIgnore as they are at the moment of the click. Only the close path
 * also dismisses the dialog.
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
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.error_handling.error_processor.DefaultUserError
import com.jalvaren.baby_scope.databinding.DialogErrorBinding

class RetryableErrorDialogFragment : DialogFragment() {

    companion object {
        const val ARG_ERROR = "ARG_ERROR"
    }

    lateinit var binding: DialogErrorBinding

    /**
     * Defaults to a no-op. RetryableDialogErrorPlugin assigns it before show and again through
     * setOnRetry.
     */
    var onRetry: () -> Unit = {}

    var onIgnore: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This is null when the argument is missing or holds a UserError other than
        // DefaultUserError. In that case the dialog shows an empty message with retry enabled.
        val error = arguments?.getSerializable(ARG_ERROR) as? DefaultUserError

        return object : Dialog(requireContext(), R.style.ThemeOverlay_MaterialComponents_Dialog),
            View.OnClickListener {

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                binding = DialogErrorBinding.inflate(LayoutInflater.from(requireContext()))
                binding.root.alpha = 0f
                binding.root.animate().alpha(1f).duration = 500
                dialog?.setContentView(binding.root)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false
                binding.closeBtn.setOnClickListener(this)

                val parsedError = error?.message

                // A login failure gets its own header, text and icon, without a retry button
                if (parsedError != null && parsedError.contains(context.resources.getString(R.string.login_error), false)) {
                    binding.retryBtn.isVisible = false
                    binding.headerTv.text = parsedError
                    binding.errorTv.text = context.resources.getString(R.string.login_error_typical)
                    binding.errorIconIv.setImageResource(R.drawable.ic_failure_login_try_again)
                } else {
                    binding.retryBtn.setOnClickListener(this)
                    binding.errorTv.text = parsedError ?: ""
                }
            }

            override fun onClick(v: View?) {
                when (v) {
                    // Retry leaves the dialog open, and the caller's onRetry decides what happens
                    // next.
                    binding.retryBtn -> onRetry()
                    binding.closeBtn -> {
                        onIgnore()
                        // This runs after onIgnore, so the callback fires while the dialog is
                        // still showing.
                        dismiss()
                    }
                }
            }
        }.also {
            // Back and outside touches are turned off through the fragment and the Dialog, so
            // closeBtn is the button that closes it.
            this@RetryableErrorDialogFragment.isCancelable = false
            it.setCanceledOnTouchOutside(false)
        }
    }
}
