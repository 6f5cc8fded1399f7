/*
 * Shows a short achievement popup pinned to the top of the screen. onCreateDialog logs an
 * analytics event and returns an anonymous Dialog. That Dialog's onCreate inflates the binding,
 * makes the window transparent and non-dimming, shows the achievement image and schedules its own
 * dismissal. onResume then adds a key listener that swallows every key and passes only the first
 * back press to the host activity.
 */
package com.jalvaren.baby_scope.ui.dialogs

import com.jalvaren.baby_scope.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.databinding.SecretNamePopupBinding
import com.yandex.metrica.YandexMetrica

class SecretNamePopup : DialogFragment() {

    /**
     * Fixed resource, so every instance shows the same achievement image.
     */
    @DrawableRes
    val drawable: Int = R.drawable.ic_achievement_1_earned

    /**
     * Assigned only in the dialog's onCreate, so reading it before the dialog is shown throws.
     */
    lateinit var binding: SecretNamePopupBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        YandexMetrica.reportEvent("openDialog:  SecretNamePopup")

        return object : Dialog(requireContext(), R.style.DialogTheme), View.OnClickListener {

            override
            fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Inside this object, dialog resolves to the fragment's dialog property because
                // Dialog has no such member, while window is this Dialog's own.
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);

                dialog?.window?.apply {

                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }


                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                // The flag is passed as both value and mask, so only that bit is set, and touches
                // outside the popup go to the windows behind it.
                dialog?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )

                binding = SecretNamePopupBinding.inflate(
                    LayoutInflater.from(requireContext())
                )

                val attr: WindowManager.LayoutParams? = window?.attributes

                // Pins the popup to the top edge, centered horizontally.
                attr?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

                window?.attributes = attr
                dialog?.window?.setWindowAnimations(R.style.PopupAnimation)

                dialog?.setContentView(binding.root)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false

                binding.imageAchievement.setImageResource(drawable)

                // Closes the popup automatically after six seconds
                val handler = Handler(Looper.getMainLooper())
                // Here dismiss() is the Dialog's own method rather than the fragment's, and 6000
                // ms is the six seconds.
                handler.postDelayed({
                    dismiss()
                }, 6000)
            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("PopUpAchievement нажал на кнопку назад")
                super.onBackPressed()
            }

            override fun onClick(v: View?) {}

        }.apply {
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Nothing in this class sets it back to false, so only the first back press reaches the
     * activity.
     */
    var isBackPressedHandled = false

    override fun onResume() {
        super.onResume()
        // The listener returns true for every key, so no key event reaches the dialog's default
        // handling.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !isBackPressedHandled) {
                isBackPressedHandled = true
                activity?.onBackPressed()
            }
            true // Потребляем событие
        }
    }

    companion object

}
