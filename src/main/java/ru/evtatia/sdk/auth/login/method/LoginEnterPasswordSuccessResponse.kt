/*
 * Success case of the password response, carrying the login process from the server.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.login.model.LoginProcess

internal data class LoginEnterPasswordSuccessResponse(

    @SerializedName("process")
    val process: LoginProcess,

) : LoginEnterPasswordResponse()
