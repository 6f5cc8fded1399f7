/*
 * Shows a full-width dialog that fades in and plays the one-shot animation congratulation.json,
 * and reports its opening and back presses to YandexMetrica. The host sets onGame and onClose
 * before showing it, and each button click calls the matching callback and then dismisses the
 * fragment. The binding is created in the dialog's onCreate, which runs when the dialog is shown,
 * and the click handler relies on that order.
 */
package com.jalvaren.baby_scope.ui.dialogs

import com.jalvaren.baby_scope.R
import android.animation.Animator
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
import com.jalvaren.baby_scope.databinding.GameWithFatherDialogBinding
import com.yandex.metrica.YandexMetrica

class GameWithFatherDialog : DialogFragment() {

    lateinit var binding: GameWithFatherDialogBinding

    companion object {

    }

    /**
     * Both callbacks default to no-ops, so a click still dismisses the dialog even if the host set
     * nothing.
     */
    var onClose: () -> Unit = { }
    var onGame: () -> Unit = { }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        YandexMetrica.reportEvent("openDialog:  GameWithFatherDialog")

        // The dialog object is also the click listener for both buttons, so onClick tells them
        // apart by comparing the clicked view with the binding's views.
        val dialog: Dialog = object : Dialog(requireContext(), R.style.DialogTheme) ,View.OnClickListener {


            override fun onClick(v: View?) {
                when (v) {

                    binding.subscribyBtn -> {
                        onGame.invoke()
                        this@GameWithFatherDialog.dismiss()
                    }
                    binding.closeBtn -> {
                        onClose.invoke()
                        this@GameWithFatherDialog.dismiss()
                    }
                }
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // The no-title feature must be requested before setContentView below, because
                // window features cannot be requested once content is set. By the time onCreate
                // runs, the fragment's dialog is this same object.
                this@GameWithFatherDialog.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                this@GameWithFatherDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                this@GameWithFatherDialog.dialog?.window?.getDecorView()?.setPadding(0, 0, 0, 0)

                binding = GameWithFatherDialogBinding.inflate(LayoutInflater.from(requireContext()))

                binding.root.alpha = 0.0f
                // Fades the content from fully transparent to opaque over 500 ms.
                binding.root.animate().alpha(1.0f).duration = 500L


                this@GameWithFatherDialog.dialog?.setContentView(binding.root)


                // Removes the default dim layer, so the screen behind stays at full brightness.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)


                this@GameWithFatherDialog.dialog?.window
                    ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                // Zero elevation and no clipping on the decor view let child views draw outside
                // their bounds without a window shadow.
                window?.decorView?.elevation = 0f

                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false


               binding.animationView.setAnimation("congratulation.json")

                binding.animationView.loop(false)


                binding.animationView.addAnimatorListener(object:
                    Animator.AnimatorListener{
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


                binding.subscribyBtn.setOnClickListener(this)
                binding.closeBtn.setOnClickListener(this)

            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("GameWithFatherDialog нажал на кнопку назад")
                // Calling super closes the dialog as usual after the event is logged.
                super.onBackPressed()
            }

        }
        // Touching outside also cancels the dialog, and that path calls neither callback.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

}
