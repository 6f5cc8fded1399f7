// Stand-in for VK ID (com.vk.id, the VK sign-in SDK), which no Maven registry serves here. It keeps
// only the members the app calls. The signed-in account is a setting: the JVM property vkid.email. Without
// it no one is signed in and a sign-in attempt reports "cancelled".
package com.vk.id

import android.content.Context
import com.vk.id.refreshuser.VKIDGetUserCallback
import com.vk.id.refreshuser.VKIDGetUserFail

class VKID private constructor() {

    /**
     * The account of the setting vkid.email; without it no one is signed in and there is no user to read.
     */
    suspend fun getUserData(callback: VKIDGetUserCallback) {
        val email = signedInEmail()
        if (email == null) callback.onFail(VKIDGetUserFail("not signed in"))
        else callback.onSuccess(VKIDUser(email, null))
    }

    companion object {
        @JvmStatic
        val instance: VKID by lazy { VKID() }

        @JvmStatic
        fun init(context: Context) {
        }

        internal fun signedInEmail(): String? = System.getProperty("vkid.email")?.takeIf { it.isNotBlank() }
    }
}
