package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.login.model.LoginProcess

/**
 * Response in case of successful ending
 * of the current login process step
 *
 * @property process the current login process step
 * @property tmxSessionId the identifier
 * of the current session, if any
 *
 */
data class LoginSuccessResponse(
    @SerializedName("process") val process: LoginProcess,
    @SerializedName("tmxSessionId") val tmxSessionId: String?
) : LoginResponse()
