/*
 * Apple OAuth code request; the superclass fixes oauthService to APPLE, so callers pass only the
 * code.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.account.socialAccount.model.OauthServiceProvider

internal data class  LoginEnterOauthCodeAppleRequest(
    @SerializedName("code")
    override val code: String
) : LoginEnterOauthCodeRequest(OauthServiceProvider.APPLE)
