/*
 * Shows a notice dialog that fades in and logs analytics events when it opens, when either button
 * is pressed and when back is pressed. onCreateDialog returns an anonymous Dialog whose onCreate
 * inflates the layout into binding, makes the window transparent, undimmed and full-width, and
 * wires two buttons that each log an event and close. The title feature is requested before
 * content is set, and the window size is set after it.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.annotation.SuppressLint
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
import com.jalvaren.baby_scope.databinding.DialogBonusAttemptBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class BonusAttemptDialog : DialogFragment() {

    /**
     * Assigned only inside the dialog's onCreate, so reading it before the dialog is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBonusAttemptBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  BonusAttemptDialog")
        val dialog = object : Dialog(requireContext(), R.style.NoTitleDialog),
            View.OnClickListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                // requestFeature must come before the setContentView call below, or the platform
                // throws. Each step that goes through the fragment's dialog property is skipped
                // when that property is null.
                this@BonusAttemptDialog.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                this@BonusAttemptDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this@BonusAttemptDialog.dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                binding = DialogBonusAttemptBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    null,
                    false
                )

                //animation
                binding.root.alpha = 0f
                // The fade runs from the alpha of 0 set just above to fully opaque over 500 ms. A
                // ViewPropertyAnimator starts by itself, so no start() call is needed.
                binding.root.animate().alpha(1f).setDuration(500)


                this@BonusAttemptDialog.dialog?.setContentView(binding.root)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // Set after setContentView, so the window spans the screen width while its height
                // follows the content.
                this@BonusAttemptDialog.dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false


                binding.subscribyBtn.setSafeOnClickListener {
                    YandexMetrica.reportEvent("clickBtn Отлично:  BonusAttemptDialog")
                    // This calls the inner Dialog's dismiss, not the fragment's, because that
                    // object is the nearest receiver.
                    dismiss()
                }

                binding.closeBtn.setSafeOnClickListener {
                    YandexMetrica.reportEvent("clickBtn на крестик:  BonusAttemptDialog")
                    dismiss()
                }
            }

            override fun onClick(v: View) {}
            override fun onBackPressed() {
                YandexMetrica.reportEvent("BonusAttemptDialog нажал на кнопку назад")
                super.onBackPressed()
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    companion object

}
