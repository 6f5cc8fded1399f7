/*
 * Shows a popup pinned near the top of the screen with an achievement title and image, both read
 * from the fragment arguments that the two-argument constructor fills. The window is not
 * touch-modal and has no dimming, so the screen behind stays visible and usable, and it enters
 * with a drop-down window animation. The popup closes on a tap on its content, on release of the
 * back key through the key listener set in onResume, or by itself after a 6000 ms delay posted on
 * the main thread. The isBackPressedHandled flag is read and written only by that delayed
 * callback.
 */
package com.jalvaren.baby_scope.ui.dialogs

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
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.AchievementDialogBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class PopUpAchievement() : DialogFragment() {
    // Both values go into the arguments, which the platform keeps when it recreates the popup
    // through the no-argument constructor.
    constructor(nameAchievement: String, drawable: Int) : this() {
        arguments = Bundle().apply {
            putString("nameAchievement", nameAchievement)
            putInt("drawable", drawable)
        }
    }
    /**
     * Both getters read the arguments on every access. requireArguments throws if no arguments
     * were set, getString returns null for a missing name, and getInt returns 0 for a missing
     * drawable.
     */
    val nameAchievement get() = requireArguments().getString("nameAchievement")
    val drawable get() = requireArguments().getInt("drawable")
    private var isBackPressedHandled = false
    private lateinit var binding: AchievementDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  PopUpAchievement")
        return object :
            Dialog(requireContext(), R.style.MaterialAlertDialog_RoundedCornersDialog_Material), View.OnClickListener {
            // Calling super keeps the default back behaviour, which cancels the dialog.
            override fun onBackPressed() {
                YandexMetrica.reportEvent("PopUpAchievement нажал на кнопку назад")
                super.onBackPressed()
            }
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                this@PopUpAchievement.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                this@PopUpAchievement.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this@PopUpAchievement.dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                // FLAG_NOT_TOUCH_MODAL sends touches outside the popup's bounds to the windows
                // behind it, so the underlying screen keeps working while the achievement is
                // shown.
                this@PopUpAchievement.dialog?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL )

                val inflater: LayoutInflater = LayoutInflater.from(requireContext())
                binding = AchievementDialogBinding.inflate(inflater)

                // attributes returns the window's LayoutParams object. Assigning it back after
                // changing gravity applies the new TOP-based gravity to the window.
                window?.attributes?.apply {
                    gravity = Gravity.TOP or Gravity.CENTER
                    window?.attributes =  this
                }
                // Sets the window's enter and exit animation style.
                this@PopUpAchievement.dialog?.window?.setWindowAnimations(R.style.MaterialAlertDialog_DropDown)

                this@PopUpAchievement.dialog?.setContentView(binding.root)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                this@PopUpAchievement.dialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )

                window?.decorView?.elevation = 0f

                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false

                // A tap anywhere on the popup's content closes it.
                binding.root.setSafeOnClickListener {
                    this@PopUpAchievement.dismiss()
                }
                // Wraps the name in literal double quotes, so an argument of Champion is shown as
                // "Champion".
                binding.nameTv.text = "\"$nameAchievement\""
                binding.imageAchievement.setImageResource(drawable)

                // The runnable runs on the main looper 6000 ms after onCreate. It calls the
                // fragment's dismiss and then sets the flag, which makes it skip dismiss if it
                // finds the flag already set.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ // функция автоматического убрания диалога, через 6 секунд
                    if (!isBackPressedHandled) {
                        dismiss()
                        isBackPressedHandled = true
                    }
                }, 6000)
            }

            override fun onClick(view: View?) {
            }
        }.apply {
            setCanceledOnTouchOutside(true)
        }
    }
    override fun onResume() {
        super.onResume()
        // Set in onResume, when the dialog already exists. The listener returns true only for the
        // release of the back key, after dismissing; every other key event returns false and goes
        // on to the dialog's default handling.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
    }
}
