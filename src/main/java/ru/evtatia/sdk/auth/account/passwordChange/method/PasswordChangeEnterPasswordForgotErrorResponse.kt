package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

/**
 * Password change error response on forgot enter password step.
 *
 * @param error if not successful.
 */
data class PasswordChangeEnterPasswordForgotErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : PasswordChangeEnterPasswordForgotResponse()
