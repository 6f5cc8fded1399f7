package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName

/**
 * Request to choose an account for Password Recovery
 */
internal data class PasswordRecoveryChooseAccountRequest(
    @SerializedName("uid")
    val uid: String
)
