/*
 * Presents a full-screen login dialog that hides its Google button and shows a VK ID sign-in
 * control instead. After a successful VK sign-in it requests the user's profile. It then passes
 * the access token and one contact value (email, else phone, else user id) to onVkAuth. Back
 * presses and outside touches cannot close it, and nothing in this class dismisses it.
 */
package com.jalvaren.baby_scope.ui.dialogs

import com.jalvaren.baby_scope.R
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.jalvaren.baby_scope.common.getUserCountry
import com.jalvaren.baby_scope.databinding.GoogleAuthDialogBinding
import com.vk.id.VKID
import com.vk.id.VKIDUser
import com.vk.id.refreshuser.VKIDGetUserCallback
import com.vk.id.refreshuser.VKIDGetUserFail
import com.yandex.metrica.YandexMetrica
import kotlinx.coroutines.launch

class GoogleAuthDialog : DialogFragment() {

    lateinit var binding: GoogleAuthDialogBinding

    companion object {

    }

    var onAuth: () -> Unit = { }
    /**
     * Receives the VK access token and the chosen contact string, and defaults to a no-op.
     */
    var onVkAuth: (authToken: String, authParam: CharSequence) -> Unit = { _, _ ->  }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        YandexMetrica.reportEvent("openDialog:  GoogleAuthDialog")

        val dialog: Dialog = object : Dialog(requireContext(), R.style.DialogTheme) ,View.OnClickListener {


            // Only authGoogleBtn is routed here, and onCreate hides that button.
            override fun onClick(v: View?) {
                when (v) {

                    binding.authGoogleBtn -> {
                        onAuth.invoke()
                    }

                }
            }


            // Without a call to super, a back press only logs the event and leaves the dialog
            // open.
            override fun onBackPressed() {
                YandexMetrica.reportEvent("GoogleAuthDialog нажал на кнопку назад")
            }

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)


                binding = GoogleAuthDialogBinding.inflate(LayoutInflater.from(requireContext()))
                setContentView(binding.root)

                requireContext().getUserCountry()

                binding.authGoogleBtn.isVisible = false
                binding.vkAuth.isVisible = true
                // Inside this lambda, the name onAuth is the SDK callback's own parameter and
                // shadows this fragment's onAuth property, which the lambda does not call.
                binding.vkAuth.setCallbacks(onAuth = { onAuth, vkIDAuthToken ->
                    val authToken = vkIDAuthToken.token
                    val authParam = vkIDAuthToken.userID.toString()
                    lifecycleScope.launch{

                            // The try only catches exceptions thrown while starting the request.
                            // Failures reported later arrive in onFail instead.
                            try {
                                VKID.instance.getUserData(object : VKIDGetUserCallback {
                                    override fun onSuccess(user: VKIDUser) {
                                        Log.d("VKID", "User data: $user")


                                       // Example: if the email is blank and the phone is null, the
                                       // value falls back to the user id string taken from the
                                       // sign-in token.
                                       val authNameOrEmail =
                                            user.email?.takeIf { it.isNotBlank() } ?: user.phone?.takeIf { it.isNotBlank() } ?: authParam // Берет email, иначе телефон, иначе id пользователя

                                        // Переход разрешается, только если данные получены
                                        if (authNameOrEmail.isNullOrEmpty()) {
                                            Log.e("VKID", "User authParam is null or empty")
                                            return // аварийно выходим, если не получили данные
                                        }


                                        // The token comes from the sign-in result, not from the
                                        // profile request, so it is the same whichever contact
                                        // field was chosen.
                                        onVkAuth.invoke(authToken, authNameOrEmail)
                                    }

                                    // A failed profile request only logs, so onVkAuth is not
                                    // called and the dialog stays open.
                                    override fun onFail(fail: VKIDGetUserFail) {
                                        Log.e("VKID", "Failed to get user info: ${fail.description}")
                                    }
                                })
                            } catch (e: Exception) {
                                Log.e("VKID", "Failed to get user info: ${e.message}")
                            }


                    }


                }, onFail = { _, _ ->
                })



                binding.authGoogleBtn.setOnClickListener(this)

                // Makes the window fill the screen in both directions.
                this@GoogleAuthDialog.dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                binding.root.alpha = 0f
                binding.root.animate().alpha(1f).duration = 500L



            }

        }
        // With both flags off, neither a back press nor a touch outside can cancel the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }




}
