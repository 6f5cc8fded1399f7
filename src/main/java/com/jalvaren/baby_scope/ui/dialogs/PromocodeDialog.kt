/*
 * Hosts a promo code entry dialog whose content switches from a default entry section to a success
 * section. onCreate inflates the layout, styles the window as a transparent, undimmed panel that
 * fades in, and caches the sections and both buttons in fields. onClick reports an analytics event
 * and passes the entered text, or the close tap, to callbacks the caller may set. The caller then
 * calls showSuccessPromocode with the granted number of weeks to swap in a pluralised message.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.R
import com.jalvaren.baby_scope.databinding.DialogPromocodeBinding
import com.yandex.metrica.YandexMetrica

class PromocodeDialog : DialogFragment() {
    private lateinit var binding: DialogPromocodeBinding

    /**
     * These cached views stay null until the dialog's onCreate runs. Later uses go through safe
     * calls, so calls made before that leave the views untouched.
     */
    var promocodeDefaultLayoutView: ConstraintLayout? = null
    var promocodeIncorrectLayoutView: ConstraintLayout? = null
    private var promocodeSuccessLayoutView: ConstraintLayout? = null
    private var applyViewBtn: Button? = null
    private var closeViewBtn: ImageView? = null

    /**
     * Both callbacks are optional because onClick checks isInitialized before invoking them.
     * Neither button dismisses the dialog by itself.
     */
    lateinit var onApplyPromoClick: (promocodeText: String) -> Unit
    lateinit var onCloseClick: () -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  PromocodeDialog")
        return object : Dialog(requireContext(), R.style.DialogStyle), View.OnClickListener {

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.decorView?.apply {
                    setPadding(0, 0, 0, 0)
                }
                binding = DialogPromocodeBinding.inflate(LayoutInflater.from(requireContext()))
                with(binding) {
                    root.alpha = 0f
                    root.animate().alpha(1f).setDuration(500)
                    dialog?.setContentView(root)
                    window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    window?.decorView?.elevation = 0f
                    (window?.decorView as? ViewGroup)?.clipToPadding = false
                    (window?.decorView as? ViewGroup)?.clipChildren = false

                    // These lookups come after the content view is set, because findViewById
                    // searches the dialog's content.
                    promocodeDefaultLayoutView = findViewById(R.id.promocode_default_layout)
                    promocodeIncorrectLayoutView = findViewById(R.id.promocode_incorrect_layout)
                    promocodeSuccessLayoutView = findViewById(R.id.promocode_success_layout)
                    applyViewBtn = findViewById(R.id.apply_btn)
                    closeViewBtn = findViewById(R.id.close_btn)
                }

                // The apply listener is attached through the binding. onClick identifies the
                // tapped view by reference against applyViewBtn, which was found by the same id.
                binding.promocodeDefaultLayout.applyBtn.setOnClickListener(this)
                closeViewBtn?.setOnClickListener(this)
            }

            override fun onClick(v: View?) {
                if (v == applyViewBtn) {
                    YandexMetrica.reportEvent("PromocodeDialog нажал на применить")
                    if (this@PromocodeDialog::onApplyPromoClick.isInitialized) {
                        onApplyPromoClick.invoke(binding.promocodeDefaultLayout.promocodeEditText.text.toString())
                    }
                } else if (v == closeViewBtn) {
                    YandexMetrica.reportEvent("PromocodeDialog нажал на крестик")
                    if (this@PromocodeDialog::onCloseClick.isInitialized) {
                        onCloseClick.invoke()
                    }
                }
            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("PromocodeDialog нажал на кнопку назад")
                super.onBackPressed()
            }
        }.apply {
            setCancelable(false)
            // With both flags false, back presses and outside taps do not cancel the dialog; a
            // back press still reports its event.
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Any cancel that does reach the fragment dismisses it.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismiss()
    }

    fun showSuccessPromocode(freeWeeks: Int) {
        // Picks the plural form index into R.array.weeks, which needs at least three format
        // strings, each taking an integer. For example, 1 and 21 give 0, 3 and 22 give 1, and 5,
        // 12 and 111 give 2 because 11..19 is checked first. A negative count uses its absolute
        // value.
        val lastTwoDigits = Math.abs(freeWeeks) % 100
        val lastDigit = lastTwoDigits % 10

        val weeksIndex: Int =  when {
            lastTwoDigits in 11..19 -> 2
            lastDigit in 2..4 -> 1
            lastDigit == 1 -> 0
            else -> 2
        }
        val quantityOfWeeks = resources.getStringArray(R.array.weeks)
        val freeWeeksText = String.format(quantityOfWeeks[weeksIndex], freeWeeks)

        // Hides the entry section and shows the success section's message. If the dialog was never
        // created, these views are null and nothing changes.
        promocodeDefaultLayoutView?.visibility = View.GONE
        promocodeSuccessLayoutView?.visibility = View.VISIBLE

        promocodeSuccessLayoutView?.findViewById<TextView>(R.id.message)?.run {
            text = freeWeeksText
        }
    }

    companion object
}
