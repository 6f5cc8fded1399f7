/*
 * Shows a congratulation dialog that fades in, plays a one-shot animation and logs analytics
 * events when it opens, when either button is pressed and when back is pressed. onCreateDialog
 * returns an anonymous Dialog whose onCreate inflates the layout into binding, makes the window
 * transparent, undimmed and full-width, wires the two closing buttons and then starts the
 * animation. The title feature is requested before content is set, as the platform requires, and
 * the window is sized after setContentView.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.animation.Animator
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
import com.jalvaren.baby_scope.databinding.CongratulationDialogBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class CongratulationDialog : DialogFragment() {

    /**
     * Assigned only in the dialog's onCreate, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CongratulationDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  CongratulationDialog")
        val dialog = object : Dialog(requireContext(), R.style.NoTitleDialog),
            View.OnClickListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                this@CongratulationDialog.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                this@CongratulationDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this@CongratulationDialog.dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                binding = CongratulationDialogBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    null,
                    false
                )

                //animation
                binding.root.alpha = 0f
                binding.root.animate().alpha(1f).setDuration(500)


                this@CongratulationDialog.dialog?.setContentView(binding.root)
                // This reaches the inner Dialog's own window, while nearby lines reach it through
                // the fragment's dialog property. Clearing the flag leaves the screen behind the
                // dialog undimmed.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                this@CongratulationDialog.dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Zero elevation removes the window shadow. Turning off clipping lets child views
                // draw past the decor view's bounds and padding.
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false


                binding.subscribyBtn.setSafeOnClickListener {
                    YandexMetrica.reportEvent("clickBtn Отлично:  CongratulationDialog")
                    dismiss()
                }

                binding.closeBtn.setSafeOnClickListener {
                    YandexMetrica.reportEvent("clickBtn на крестик:  CongratulationDialog")
                    // Like the button above, this closes the inner Dialog directly, because it is
                    // the nearest receiver of dismiss.
                    dismiss()
                }

                // Loads the named animation asset. With loop(false), it runs once for each
                // playAnimation call.
                binding.animationView.setAnimation("congratulation.json")
                binding.animationView.loop(false)
                binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                binding.animationView.playAnimation()

            }

            override fun onClick(v: View) {}
            override fun onBackPressed() {
                // The event is logged first. The default handling then cancels the dialog if it is
                // cancelable.
                YandexMetrica.reportEvent("CongratulationDialog нажал на кнопку назад")
                super.onBackPressed()
            }
        }
        // With this set, a tap outside the window also cancels the dialog.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    companion object

}
