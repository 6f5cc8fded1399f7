// Stand-in for VK ID (com.vk.id, the VK sign-in SDK), which no Maven registry serves here. It keeps
// only the members the app calls; it signs no one in: a sign-in attempt reports "cancelled".
package com.vk.id.refreshuser

import com.vk.id.VKIDUser

interface VKIDGetUserCallback {
    fun onSuccess(user: VKIDUser)
    fun onFail(fail: VKIDGetUserFail)
}
