/*
 * Error case of the password response, holding the ProcessError reported by the server.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.ProcessError

internal data class LoginEnterPasswordErrorResponse(

    @SerializedName("error")
    val error: ProcessError,

    ) : LoginEnterPasswordResponse()
