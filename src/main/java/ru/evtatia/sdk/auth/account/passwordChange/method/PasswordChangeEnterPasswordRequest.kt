package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.SerializedName

/**
 * Send the password to change the password.
 *
 * @param value verified password.
 */
data class PasswordChangeEnterPasswordRequest(
    @SerializedName("value")
    val value: String,
)
