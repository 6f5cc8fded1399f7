package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName

/**
 * Request to confirm phone for Password Recovery
 */
internal data class PasswordRecoveryConfirmPhoneRequest(
    @SerializedName("value")
    val value: String
)
