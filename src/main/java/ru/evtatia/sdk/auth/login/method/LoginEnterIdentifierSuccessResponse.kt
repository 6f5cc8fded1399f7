/*
 * Carries the login process returned when an identifier is accepted, as one case of
 * LoginEnterIdentifierResponse.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.login.model.LoginProcess

internal data class LoginEnterIdentifierSuccessResponse(

    @SerializedName("process")
    val process: LoginProcess,

) : LoginEnterIdentifierResponse()
