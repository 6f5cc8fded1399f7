// Stand-in for VK ID (com.vk.id, the VK sign-in SDK), which no Maven registry serves here. It keeps
// only the members the app calls; it signs no one in: a sign-in attempt reports "cancelled".
package com.vk.id

class AccessToken(
    val token: String,
    val userID: Long
)
