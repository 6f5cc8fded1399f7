/*
 * Request body that sends the new password under the JSON key "value".
 */
package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName

internal data class PasswordRecoverySetPasswordRequest(
    @SerializedName("value")
    val value: String
)
