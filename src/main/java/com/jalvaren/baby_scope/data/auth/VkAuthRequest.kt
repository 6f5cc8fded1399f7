/*
 * Request body for VK sign-in: a token, and an email that may be null.
 */
package com.jalvaren.baby_scope.data.auth

import com.google.gson.annotations.SerializedName

data class VkAuthRequest(

    @SerializedName("vk_token")
    private val vkToken : String,

    @SerializedName("email")
    private val email: String?,

) {
}
