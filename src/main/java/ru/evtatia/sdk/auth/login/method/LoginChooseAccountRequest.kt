/*
 * Serializes the chosen account's uid as the single "uid" JSON field.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName

internal data class LoginChooseAccountRequest(
        @SerializedName("uid") val uid: String
)
