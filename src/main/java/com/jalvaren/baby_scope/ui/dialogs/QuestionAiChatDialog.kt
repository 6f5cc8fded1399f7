/*
 * Shows a full-screen dialog built through view binding, with a close button, an apply button and
 * a text field. onCreateDialog reports an analytics event and returns an anonymous Dialog. That
 * Dialog's own onCreate sets up the window, stores the binding on the fragment, fades the content
 * in and wires the controls. The binding is assigned only when that onCreate runs, so anything
 * that reads binding must wait until the dialog has been created.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.app.ActionBar
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.databinding.QuestionAiChatDialogBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class QuestionAiChatDialog : DialogFragment() {

    /**
     * Assigned in the dialog's onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: QuestionAiChatDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  QuestionAiChatDialog")
        return object : Dialog(requireContext(), com.jalvaren.baby_scope.R.style.AppTheme),
            View.OnClickListener {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // The title feature must be requested before setContentView below, because the
                // platform throws once content has been added. Calls made through the fragment's
                // dialog property are skipped while it is null.
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setGravity(Gravity.NO_GRAVITY)
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                val view = QuestionAiChatDialogBinding.inflate(
                    LayoutInflater.from(requireContext()), null, false
                )
                binding = view
                // The content starts invisible so that the animation on the next line fades it in
                // over 500 ms.
                view.root.alpha = 0F
                view.root.animate().alpha(1F).duration = 500
                dialog?.setContentView(view.root)
                dialog?.window?.setLayout(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT
                )
                // The content fills the screen with no dim layer behind it and a flat decor view,
                // and child views may draw past their parents' bounds.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                window?.decorView?.elevation = 0F
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false
                binding.apply {
                    closeBtn.setSafeOnClickListener {
                        dismiss()
                    }
                    applyBtn.setSafeOnClickListener {

                    }
                    // Returning false leaves the editor action unconsumed, so the keyboard's
                    // default handling still runs.
                    questionEt.setOnEditorActionListener { v, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_DONE) {

                        }
                        return@setOnEditorActionListener false
                    }
                }
            }

            override fun onClick(view: View) {
            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("QuestionAiChatDialog нажал на кнопку назад")
                super.onBackPressed()
            }
        }.apply {
            setCanceledOnTouchOutside(true)
        }
    }


    companion object {

    }
}
