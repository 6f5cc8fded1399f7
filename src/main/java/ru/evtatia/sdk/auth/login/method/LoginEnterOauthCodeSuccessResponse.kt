/*
 * Success case of the OAuth code response, carrying the login process from the server.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.login.model.LoginProcess

internal data class LoginEnterOauthCodeSuccessResponse(

    @SerializedName("process")
    val process: LoginProcess,

) : LoginEnterOauthCodeResponse()
