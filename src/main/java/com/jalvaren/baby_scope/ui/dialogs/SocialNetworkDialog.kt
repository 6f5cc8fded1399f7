/*
 * Shows a full-screen, centered social-network prompt that fades in. onCreateDialog logs an
 * analytics event and returns an anonymous Dialog. In onCreate it inflates the binding, clears the
 * dim and background, and wires two buttons. subscribyBtn dismisses the whole fragment, while
 * closeBtn only calls the onClose callback that the caller assigns.
 */
package com.jalvaren.baby_scope.ui.dialogs

import com.jalvaren.baby_scope.R
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.databinding.DialogSocialNetworkBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class SocialNetworkDialog : DialogFragment() {

    /**
     * Assigned in the dialog's onCreate; onClick reads closeBtn from it.
     */
    lateinit var binding: DialogSocialNetworkBinding

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        YandexMetrica.reportEvent("openDialog:  VkDialog")
        return object : Dialog(
            requireContext(),
            R.style.DialogTheme
        ), View.OnClickListener {

            override
            fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)


                dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);

                dialog?.window?.apply {

                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                binding = DialogSocialNetworkBinding.inflate(
                    LayoutInflater.from(requireContext())
                )

                // The root starts fully transparent and fades to opaque over 500 ms.
                binding.root.apply {
                    alpha = 0f
                    animate().alpha(1f).setDuration(500)
                }

                dialog?.setContentView(binding.root)

                dialog?.window?.let {
                    it.setGravity(Gravity.CENTER)


                }

                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )

                window?.decorView?.elevation = 0f
                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false


                // Qualified with this@SocialNetworkDialog so that the fragment, not just the inner
                // Dialog, is dismissed.
                binding.subscribyBtn.setSafeOnClickListener {
                    this@SocialNetworkDialog.dismiss()
                }

                binding.closeBtn.setOnClickListener(this)
            }

            // Matches the clicked view by equality with closeBtn, and any other view falls to the
            // empty branch.
            override fun onClick(v: View?) = when (v) {
                binding.closeBtn -> {
                    onClose.invoke()
                }

                else -> {}
            }

            override fun onBackPressed() {
                YandexMetrica.reportEvent("SocialNetworkDialog нажал на кнопку назад")
                super.onBackPressed()
            }

        }.apply {
            setCancelable(false)
            // Android's Dialog makes itself cancelable again when cancel-on-touch-outside is
            // enabled, so this overrides the setCancelable(false) just above.
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Does nothing by default, so set it before closeBtn is tapped, since that click does not
     * dismiss the dialog itself.
     */
    var onClose: () -> Unit = {}

    companion object
}
