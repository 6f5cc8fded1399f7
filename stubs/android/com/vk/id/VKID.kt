// Stand-in for VK ID (com.vk.id, the VK sign-in SDK), which no Maven registry serves here. It keeps
// only the members the app calls; it signs no one in: a sign-in attempt reports "cancelled".
package com.vk.id

import android.content.Context
import com.vk.id.refreshuser.VKIDGetUserCallback
import com.vk.id.refreshuser.VKIDGetUserFail

class VKID private constructor() {

    /**
     * No one is signed in, so there is no user to read.
     */
    suspend fun getUserData(callback: VKIDGetUserCallback) {
        callback.onFail(VKIDGetUserFail("not signed in"))
    }

    companion object {
        @JvmStatic
        val instance: VKID by lazy { VKID() }

        @JvmStatic
        fun init(context: Context) {
        }
    }
}
