/*
 * Models the login request for signing in through an external OAuth service provider.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.Origin
import ru.evtatia.sdk.auth.account.socialAccount.model.OauthServiceProvider

/**
 * The type is always OAUTH, passed to the LoginRequest constructor rather than held as a field of
 * this class.
 */
data class LoginOauthRequest(
    @SerializedName("origin") val origin: Origin,
    @SerializedName("oauthService") val oauthService: OauthServiceProvider,
    @SerializedName("applicationId") val applicationId: String
) : LoginRequest(Type.OAUTH)
