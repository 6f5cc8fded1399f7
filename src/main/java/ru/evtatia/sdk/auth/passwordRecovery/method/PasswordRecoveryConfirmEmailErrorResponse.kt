package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

/**
 * Error response for Password Recovery confirm email
 */
internal data class PasswordRecoveryConfirmEmailErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : PasswordRecoveryConfirmEmailResponse()
