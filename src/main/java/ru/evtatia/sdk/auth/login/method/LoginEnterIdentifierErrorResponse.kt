/*
 * Error variant of the enter-identifier reply, carrying the process error that Gson reads from
 * "error".
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.ProcessError

internal data class LoginEnterIdentifierErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : LoginEnterIdentifierResponse()
