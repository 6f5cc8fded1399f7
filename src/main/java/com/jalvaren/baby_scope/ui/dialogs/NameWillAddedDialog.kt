/*
 * Shows a full-width, undimmed dialog that fades in, and on Android 13 and newer asks for the
 * notification-posting permission before it closes. The next button, the close button and the back
 * key all call initPermission instead of dismissing directly, while a touch outside cancels the
 * dialog without that step. initPermission dismisses at once when the permission is already
 * granted or the device is below API 33; otherwise it launches the system request, and the
 * launcher callback logs the answer and then dismisses. Each step reports an analytics event
 * through YandexMetrica.
 */
package com.jalvaren.baby_scope.ui.dialogs

import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.jalvaren.baby_scope.databinding.DialogNameWillAddedBinding
import com.jalvaren.baby_scope.extensions.setSafeOnClickListener
import com.yandex.metrica.YandexMetrica

class NameWillAddedDialog() : DialogFragment() {

    private lateinit var binding: DialogNameWillAddedBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        YandexMetrica.reportEvent("openDialog:  NameWillAddedDialog")
        return object :
            Dialog(requireContext(), com.jalvaren.baby_scope.R.style.MaterialAlertDialog_RoundedCornersDialog_Material), View.OnClickListener {
            // Because super is not called, back never closes the dialog by itself; it closes only
            // through initPermission's dismiss or the permission callback.
            override fun onBackPressed() {
                YandexMetrica.reportEvent("NameWillAddedDialog нажал на кнопку назад")
                initPermission()
            }
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // requestFeature has to run before setContentView below, or the window throws. The
                // transparent background and zero padding let the layout's own shape reach the
                // window edges.
                this@NameWillAddedDialog.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                this@NameWillAddedDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                this@NameWillAddedDialog.dialog?.window?.decorView?.setPadding(0, 0, 0, 0)

                val inflater: LayoutInflater = LayoutInflater.from(requireContext())
                binding = DialogNameWillAddedBinding.inflate(inflater)

                val v = binding.root
                // Starts fully transparent and fades to opaque over 500 ms. A ViewPropertyAnimator
                // starts by itself on the next frame, so no start call is needed.
                v.alpha = 0f
                v.animate()
                    .alpha(1f)
                    .setDuration(500L)

                this@NameWillAddedDialog.dialog?.setContentView(v)

                // Removes the default dimming so the screen behind keeps full brightness.
                // MATCH_PARENT by WRAP_CONTENT stretches the dialog across the screen and makes it
                // as tall as the layout.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                this@NameWillAddedDialog.dialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )

                // Zero elevation removes the window shadow, and turning off clipping lets child
                // views that extend past the decor bounds still draw.
                window?.decorView?.elevation = 0f

                (window?.decorView as? ViewGroup)?.clipToPadding = false
                (window?.decorView as? ViewGroup)?.clipChildren = false

                // Both buttons go through initPermission, so the permission prompt can appear
                // whichever one is tapped.
                binding.nextBtn.setSafeOnClickListener {
                    YandexMetrica.reportEvent("clickBtn к именам:  NameWillAddedDialog")
                    initPermission()
                }
                binding.closeBtn.setSafeOnClickListener {
                    YandexMetrica.reportEvent("clickBtn на крестик:  NameWillAddedDialog")
                    initPermission()
                }
            }

            override fun onClick(view: View?) {
            }


        }.apply {
            setCanceledOnTouchOutside(true)
        }
    }

    private fun initPermission()  {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the check and close.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS")
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                YandexMetrica.reportEvent("NameWillAddedDialog пермишен пуши уже есть")
                dismiss()
            } else {
                YandexMetrica.reportEvent("NameWillAddedDialog запрос пермишена пуши ")
                // The dialog stays open while the system prompt is showing and is dismissed later
                // by the launcher callback.
                requestPermissionLauncher.launch(
                    "android.permission.POST_NOTIFICATIONS")
            }
        } else {
            dismiss()
        }
    }

    /**
     * Registered in a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                YandexMetrica.reportEvent("NameWillAddedDialog принял пермишен пуши ")
            } else {
                YandexMetrica.reportEvent("NameWillAddedDialog отклонил/запретил пермишен пуши ")
            }
            // Dismisses whatever the answer, so a denial does not keep the dialog on screen.
            dismiss()
        }
}
