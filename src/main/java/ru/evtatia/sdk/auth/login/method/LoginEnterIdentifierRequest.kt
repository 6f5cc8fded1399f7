/*
 * Enter-identifier request body; Gson serializes its single string under the key "value".
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName

internal data class LoginEnterIdentifierRequest(
    @SerializedName("value")
    val value: String
)
