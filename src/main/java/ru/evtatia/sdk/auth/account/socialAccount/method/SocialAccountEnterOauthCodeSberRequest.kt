/*
 * OAuth code submission for the Sber provider, which adds state and redirectUrl alongside the
 * code, while the superclass constructor fixes the provider to SBER.
 */
package ru.evtatia.sdk.auth.account.socialAccount.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.account.socialAccount.model.OauthServiceProvider

internal data class SocialAccountEnterOauthCodeSberRequest(
    @SerializedName("code")
    override val code: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("redirectUrl")
    val redirectUrl: String,
) : SocialAccountEnterOauthCodeRequest(OauthServiceProvider.SBER)
