/*
 * Login response from JSON; only accessToken is publicly readable, while token type, expiry and
 * is_new stay private.
 */
package com.jalvaren.baby_scope.data

import com.google.gson.annotations.SerializedName

data class LoginDto(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("token_type") private var tokenType: String,
    @SerializedName("expires_in") private var expiresIn: Long,
    @SerializedName("is_new") private var isNewUser: Boolean
)
