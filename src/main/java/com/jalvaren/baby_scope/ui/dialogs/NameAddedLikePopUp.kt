/*
 * Shows a small popup that slides in from the top, sits below a top margin and closes itself 3
 * seconds after its dialog is created. Touches outside the popup pass through to the screen
 * behind. onCreateDialog builds an anonymous Dialog whose onCreate inflates the binding, positions
 * and styles the window and starts the timer. That Dialog is also the click listener for showBtn,
 * which hands fromPlace to onShowLikes without closing the popup. onResume installs a key listener
 * that intercepts only the first back-key release and leaves later ones to the default path.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.annotation.SuppressLint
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
import com.jalvaren.baby_scope.databinding.NameAddedLikePopUpBinding
import com.jalvaren.baby_scope.extensions.dpToPx
import com.yandex.metrica.YandexMetrica

/**
 * Top-anchored popup that closes itself after 3 seconds. fromPlace is handed back unchanged
 * through onShowLikes. Its default gives the no-argument constructor that the platform recreates
 * the popup with; onShowLikes is then the no-op default too.
 */
class NameAddedLikePopUp(private val fromPlace : String = "") : DialogFragment() {
    private lateinit var binding : NameAddedLikePopUpBinding

    /**
     * Set on the first back-key release seen by the key listener and never cleared, so only that
     * first release is intercepted.
     */
    private var isBackPressedHandled = false
    /**
     * Assigned by the caller; if it is not set before showBtn is clicked, the default ignores the
     * click.
     */
    var onShowLikes: (String) -> Unit = {_ -> }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  NameAddedLikePopUp")
        val dialog = object : Dialog(requireContext(), R.style.FullScreenDialogTheme), View.OnClickListener {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                // Not-touch-modal lets touches outside the window go to the windows behind instead
                // of being blocked.
                dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

                binding = NameAddedLikePopUpBinding.inflate(LayoutInflater.from(requireContext()), null, false)

                // Reads the window's current attributes, sets top and centered gravity, then
                // writes them back so the window manager applies the change.
                val wlp : WindowManager.LayoutParams? = this.window?.attributes
                wlp?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                window?.attributes = wlp


                // Установка анимации появления окна
                dialog?.window?.setWindowAnimations(R.style.DialogAnimationSlideFromTop)

                // The root only gains a parent once setContentView attaches it, so the margin
                // change below has to come after this call.
                dialog?.setContentView(binding.root)

                (binding.root.parent as ViewGroup).layoutParams = (binding.root.parent as ViewGroup).layoutParams.apply {this as ViewGroup.MarginLayoutParams
                    // The parent's params are cast to MarginLayoutParams, which throws if they are
                    // another type; the margin is dpToPx(80f) truncated to an Int.
                    topMargin = context.dpToPx(80f).toInt()
                }

                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false

                binding.showBtn.setOnClickListener(this)

                // Posts to the main thread; dismiss() here is this Dialog's own method and runs
                // 3000 ms after onCreate.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismiss()
                }, 3000)

            }

            // Reached through the default back handling and also called from the key listener set
            // in onResume.
            override fun onBackPressed() {
                YandexMetrica.reportEvent("PopUpAchievement нажал на кнопку назад")
                super.onBackPressed()
            }

            override fun onClick(v: View) {
                // Only showBtn is matched, and the popup stays open after the callback.
                when (v) {
                    binding.showBtn -> {
                        onShowLikes.invoke(fromPlace)
                    }
                }
            }
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onResume() {
        super.onResume()

        // The listener is set again on each resume. On the first back-key release it reports the
        // event, calls onBackPressed and returns true so the key goes no further. Other keys,
        // key-down actions and later releases return false and take the dialog's default handling.
        dialog?.setOnKeyListener() { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Handle the back button press
                if (!isBackPressedHandled) {
                    isBackPressedHandled = true
                    YandexMetrica.reportEvent("PopUpAchievement нажал на кнопку назад")
                    dialog?.onBackPressed()
                    return@setOnKeyListener true // Consumed the key event
                }
            }
            false
        }
    }

    companion object {
    }
}
