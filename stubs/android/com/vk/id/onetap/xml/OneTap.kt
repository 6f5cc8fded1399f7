// Stand-in for VK ID (com.vk.id, the VK sign-in SDK), which no Maven registry serves here. It keeps
// only the members the app calls; it signs no one in: a sign-in attempt reports "cancelled".
package com.vk.id.onetap.xml

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail

/**
 * The one-tap sign-in button. A tap reports a cancelled sign-in to onFail.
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
        setOnClickListener { onFail(null, VKIDAuthFail.Canceled("cancelled")) }
    }
}
