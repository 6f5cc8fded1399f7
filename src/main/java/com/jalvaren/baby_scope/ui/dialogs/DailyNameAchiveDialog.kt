/*
 * Shows a full-width, undimmed dialog that fades in, logs its opening and back presses to
 * YandexMetrica, and passes the subscribe button's tap to a callback set by the host. The fragment
 * builds an anonymous Dialog in onCreateDialog, and the view is inflated and wired in that
 * dialog's own onCreate, so binding can only be used after the dialog has been created.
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
import com.jalvaren.baby_scope.databinding.DailyNameAchiveDialogBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class DailyNameAchiveDialog: DialogFragment() {
    lateinit var binding: DailyNameAchiveDialogBinding
    /**
     * The host assigns this before showing; the default does nothing, and the dialog stays open
     * after it runs.
     */
    var onShowName: () -> Unit =  { }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  DailyNameAchiveDialog")

        val dialog = object : Dialog(requireContext(), R.style.RoundedDialog), View.OnClickListener {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // The title feature has to be requested before setContentView below, or Android
                // throws.
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.setPadding(0,0,0,0)

                binding = DailyNameAchiveDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)

                // The view starts invisible and fades to full opacity over 500 ms.
                binding.root.apply {
                    alpha = 0f
                    animate().alpha(1f).setDuration(500)
                }

                dialog?.setContentView(binding.root)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

                // This is set after the content so the window spans the screen width and wraps its
                // content's height.
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false

                binding.subscribyBtn.setOnClickListener(this)
                binding.closeBtn.setSafeOnClickListener { dismiss() }
            }


            override fun onBackPressed() {
                YandexMetrica.reportEvent("DailyNameAchiveDialog нажал на кнопку назад")
                super.onBackPressed()
            }


            override fun onClick(v: View?) {
                when(v){
                    binding.subscribyBtn -> {
                        onShowName()
                    }
                }
            }
        }
        // Tapping outside cancels the dialog, just as the back button does.
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    companion object
}
