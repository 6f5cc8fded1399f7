package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.SerializedName

/**
 * Send the user phone to change the password.
 *
 * @param value verified phone.
 */
data class PasswordChangeConfirmPhoneRequest(
    @SerializedName("value")
    val value: String
)
