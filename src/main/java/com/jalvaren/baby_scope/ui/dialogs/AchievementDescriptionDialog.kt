/*
 * Shows an achievement's name, description and icon in a full-screen, transparent, undimmed
 * dialog. An earned achievement is styled pink with white text, and any other achievement white
 * with navy text. The achievement and the icon resource travel in the fragment arguments and are
 * read back through two getters on every access. onCreateDialog logs an analytics event and
 * returns an anonymous Dialog whose onCreate inflates the binding, adjusts the window and fills
 * the views. Tapping the close button or the content dismisses the dialog, while the back key is
 * swallowed.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.data.achievement.AchievementDto
import com.jalvaren.baby_scope.databinding.AchievementDescriptionDialogBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class AchievementDescriptionDialog() : DialogFragment() {
    // Both values go into the arguments, which the platform keeps when it recreates the dialog
    // through the no-argument constructor.
    constructor(achievement: AchievementDto, drawable: Int) : this() {
        arguments = Bundle().apply {
            putSerializable("achievement", achievement)
            putInt("drawable", drawable)
        }
    }
    /**
     * Read from the arguments on each access; requireArguments throws if the dialog was created
     * through the no-argument constructor alone, because no arguments were set.
     */
    val achievement get() = requireArguments().getSerializable("achievement") as AchievementDto
    /**
     * getInt returns 0 when the key is absent.
     */
    val drawable get() = requireArguments().getInt("drawable")
    /**
     * Assigned inside the dialog's onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AchievementDescriptionDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  AchievementDescriptionDialog")
        // The CustomAlertDialog style is applied at construction, and the window changes in
        // onCreate run when the dialog is first created, before it appears.
        return object : Dialog(requireContext(), R.style.CustomAlertDialog), View.OnClickListener {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0);
                
                binding = AchievementDescriptionDialogBinding.inflate(LayoutInflater.from(requireContext()))
                val view = binding.root
                // The content starts fully transparent and fades in over 500 ms; a
                // ViewPropertyAnimator starts on its own, so no start() call is needed.
                view.alpha = 0f
                view.animate().alpha(1f).setDuration(500)
                dialog?.setContentView(view)


                // Clearing the dim flag leaves the screen behind at full brightness; together with
                // the transparent background, the content is the only visible layer.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                // Zero elevation and disabled clipping on the decor view let child content draw
                // past its bounds without a window shadow.
                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.let { root ->
                    root.clipToPadding = false
                }
                (window?.decorView as? ViewGroup)?.let { root ->
                    root.clipChildren = false
                }

                binding.closeBtn.setSafeOnClickListener {
                    YandexMetrica.reportEvent("clickBtn на крестик:  AchievementDescriptionDialog")

                    dismiss()
                }

                // A tap anywhere on the root also dismisses the dialog, so the close button is not
                // the only way out.
                binding.root.setSafeOnClickListener {
                    YandexMetrica.reportEvent("clickBtn на крестик:  AchievementDescriptionDialog")

                    dismiss()
                }

                binding.title.text = achievement.name
                binding.descriptionTv.text = achievement.description
                binding.iconAchievement.setImageResource(drawable)
                // isGet picks the earned styling; the card colour, circle background, text colours
                // and close-button tint switch together, so a change in one branch usually needs
                // the matching change in the other.
                if (achievement.isGet){
                    binding.dateBirthBabyCv.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.pink))
                    binding.circleIv.setImageResource(R.drawable.bg_achievement_accept)
                    binding.title.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.white
                    ))
                    binding.descriptionTv.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.white
                    ))
                    binding.closeBtn.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.close_btn_tint)
                }else{
                    binding.dateBirthBabyCv.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    binding.circleIv.setImageResource(R.drawable.bg_achievement_not_enabled)
                    binding.title.setTextColor(ContextCompat.getColor(requireContext(), R.color.navy))
                    binding.descriptionTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.navy))
                    binding.closeBtn.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.gray_light)

                }
                // Returning true on the back key's ACTION_UP consumes the event before the
                // dialog's own back handling, so back never closes the dialog; every other key,
                // and back's ACTION_DOWN, returns false and is handled as usual.
                dialog?.setOnKeyListener { dialog, keyCode, event -> // выключаем кнопку назад
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
            }

            override fun onClick(v: View) {

            }
        }.apply {
            // A touch outside the window's bounds cancels the dialog.
            setCanceledOnTouchOutside(true)
        }
    }

    companion object
}
