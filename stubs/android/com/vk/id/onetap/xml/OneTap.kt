// Stand-in for VK ID (com.vk.id, the VK sign-in SDK), which no Maven registry serves here. It keeps
// only the members the app calls. The signed-in account is a setting: the JVM property vkid.email. Without
// it no one is signed in and a sign-in attempt reports "cancelled".
package com.vk.id.onetap.xml

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail

/**
 * The one-tap sign-in button. A tap signs in the account of vkid.email (a token derived from it),
 * or, without that setting, reports a cancelled sign-in to onFail.
 */
class OneTap @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun setCallbacks(
        onAuth: (oAuth: Any?, accessToken: AccessToken) -> Unit,
        onFail: (oAuth: Any?, fail: VKIDAuthFail) -> Unit = { _, _ -> }
    ) {
        setOnClickListener {
            val email = VKID.signedInEmail()
            if (email == null) onFail(null, VKIDAuthFail.Canceled("cancelled"))
            else onAuth(null, AccessToken("vk-" + Integer.toHexString(email.hashCode()), email.hashCode().toLong()))
        }
    }
}
