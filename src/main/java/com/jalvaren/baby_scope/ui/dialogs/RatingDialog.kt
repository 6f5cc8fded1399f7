/*
 * Shows a full-screen rating dialog where the user types a review and then either submits it or
 * closes. onCreateDialog logs an analytics event and returns an anonymous Dialog. In its onCreate,
 * that Dialog inflates the binding, fades the content in, looks up both buttons by id and
 * registers itself as their click listener. onClick tells the buttons apart by comparing the
 * clicked view with those looked-up references. It passes the review text to the onApplyPromoClick
 * callback that the caller sets.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.app.ActionBar
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.RatingDialogBinding
import com.yandex.metrica.YandexMetrica

class RatingDialog : DialogFragment() {

    lateinit var binding: RatingDialogBinding

    lateinit var manager: ReviewManager
    /**
     * The caller sets this before showing the dialog. onClick checks isInitialized, so an unset
     * callback is skipped instead of throwing.
     */
    lateinit var onApplyPromoClick: (String) -> Unit

    /**
     * Filled by findViewById in the dialog's onCreate and compared by identity in onClick; both
     * stay null until then.
     */
    var applyViewBtn: Button? = null
    var closeViewBtn: ImageView? = null

    /**
     * When the dialog is cancelled, dismiss() removes the whole fragment rather than only closing
     * the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  RatingDialog")
        return object : Dialog(requireContext(), com.jalvaren.baby_scope.R.style.AppTheme),
            View.OnClickListener {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setGravity(Gravity.NO_GRAVITY)
                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
                val view = RatingDialogBinding.inflate(
                    LayoutInflater.from(requireContext()), null, false
                )
                binding = view
                view.root.alpha = 0F
                view.root.animate().alpha(1F).duration = 500
                dialog?.setContentView(view.root)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog?.window?.setLayout(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT
                )
                window?.decorView?.elevation = 0F
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false

                applyViewBtn = this.findViewById(R.id.apply_btn)
                closeViewBtn = this.findViewById(R.id.close_btn)
                // Both buttons share the dialog as their listener, and onClick uses the references
                // above to decide which one was tapped.
                binding.applyBtn.setOnClickListener(this)
                closeViewBtn?.setOnClickListener(this)
                manager = ReviewManagerFactory.create(this.context)


            }

            override fun onClick(view: View) {
                if (view == applyViewBtn) {
                    // The callback fires only for non-blank text. For example, "Great app" yields
                    // "STARS 0 , review: Great app", while "   " sends nothing.
                    if (this@RatingDialog::onApplyPromoClick.isInitialized && binding.reviewEt.text.toString()
                            .isNotBlank()
                    ) {
                        onApplyPromoClick.invoke("STARS 0 , review: ${binding.reviewEt.text}")
                    }
                } else if (view == closeViewBtn) {
                    YandexMetrica.reportEvent("closeRatingDialogEvent true")
                    dismiss()
                }
            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("RatingDialog нажал на кнопку назад")
                super.onBackPressed()
            }
        }.apply {
            // setCanceledOnTouchOutside(true) turns the platform Dialog cancelable again, so after
            // both calls a back press or an outside touch still cancels it.
            setCancelable(false)
            setCanceledOnTouchOutside(true)
        }
    }

}
