/*
 * Login request of type IDENTIFIER, carrying the origin and an OAuth process id that may be null.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.Origin

internal data class LoginIdentifierRequest(

    @SerializedName("origin")
    val origin: Origin,

    @SerializedName("loginOauthProcessId")
    val loginOauthProcessId: String?,

    ) : LoginRequest(LoginRequest.Type.IDENTIFIER)
