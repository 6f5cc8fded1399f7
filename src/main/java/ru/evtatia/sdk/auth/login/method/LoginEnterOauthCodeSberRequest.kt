/*
 * Sber OAuth code request that, besides the code, carries state and redirectUrl; the superclass
 * sets oauthService to SBER.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.account.socialAccount.model.OauthServiceProvider

internal data class LoginEnterOauthCodeSberRequest(
    @SerializedName("code")
    override val code: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("redirectUrl")
    val redirectUrl: String
) : LoginEnterOauthCodeRequest(OauthServiceProvider.SBER)
