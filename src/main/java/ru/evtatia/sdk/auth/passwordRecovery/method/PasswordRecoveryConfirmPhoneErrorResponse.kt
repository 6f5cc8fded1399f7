package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

/**
 * Error response for Password Recovery confirm phone
 */
internal data class PasswordRecoveryConfirmPhoneErrorResponse(
    @SerializedName("error") val error: ProcessError
) : PasswordRecoveryConfirmPhoneResponse()
