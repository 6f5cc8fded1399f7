/*
 * Success variant of the acquire-authorization response, holding the LoginProcess read from the
 * "process" field.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.login.model.LoginProcess

internal data class LoginAcquireAuthorizationSuccessResponse(
        @SerializedName("process") val process: LoginProcess
) : LoginAcquireAuthorizationResponse()
