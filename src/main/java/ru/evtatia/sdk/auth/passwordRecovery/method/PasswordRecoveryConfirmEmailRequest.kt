package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName

/**
 * Request to confirm email for Password Recovery
 */
internal data class PasswordRecoveryConfirmEmailRequest(
    @SerializedName("value")
    val value: String
)
