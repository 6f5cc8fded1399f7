/*
 * Shows a full-screen, transparent dialog that fades in, plays a one-shot animation and tells the
 * user their partner chose the same name, which is held in name. onCreateDialog builds an
 * anonymous Dialog, and all of its setup runs in that Dialog's onCreate when the fragment first
 * shows it. That setup inflates the binding, styles the window, wires both buttons and sets the
 * title, so name must be assigned before the dialog is shown. Either button, the back key or a tap
 * outside closes it. Opening, each button tap and back are reported to YandexMetrica.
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
import com.jalvaren.baby_scope.databinding.MatchDialogBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class MatchDialog : DialogFragment() {
    private lateinit var binding : MatchDialogBinding
    var name : String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  MatchDialog")
        val dialog = object : Dialog(requireContext(), R.style.FullScreenDialogTheme), View.OnClickListener {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Here dialog resolves to the enclosing fragment's dialog property, while the bare
                // window used further down is this Dialog's own; each ?. call is skipped when
                // dialog is null. The no-title feature is requested before setContentView, as the
                // platform requires.
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                binding = MatchDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                binding.root.alpha = 0f // начальное значение прозрачности
                binding.root.animate().alpha(1f).setDuration(500) // анимация изменения прозрачности


                dialog?.setContentView(binding.root)

                // Clearing the dim and elevation and turning off clipping keep the screen behind
                // visible and let content draw past its parent's bounds.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false


                // Inside these lambdas dismiss() resolves to this Dialog's own method, the nearest
                // receiver, not the fragment's.
                binding.subscribyBtn.setSafeOnClickListener{
                    YandexMetrica.reportEvent("clickBtn Отлично:  MatchDialog")
                    dismiss() }
                binding.closeBtn.setSafeOnClickListener{
                    YandexMetrica.reportEvent("clickBtn на крестик:  MatchDialog")
                    dismiss() }

                // The animation is loaded by file name, and with looping off it plays once when
                // started below.
                binding.animationView.setAnimation("match_anim.json")
                binding.animationView.loop(false)
                binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })


                binding.animationView.playAnimation()

                // name is read only at this point, when the dialog is created; a null name is
                // written into the text as null by the string template.
                binding.titleTv.text = "Поздравляем! Партнер выбрал имя ${name}, такое как и ты!"

            }

            override fun onClick(v: View) {
            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("MatchDialog нажал на кнопку назад")
                super.onBackPressed()
            }
        }
        // A touch outside the window cancels the dialog, as the back key does.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }


    companion object {
    }
}
