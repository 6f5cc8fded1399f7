/*
 * Sealed base for requests that submit an OAuth code, where each subclass fixes its provider
 * through the constructor and Gson writes the object via
 * SocialAccountEnterOauthCodeRequestSerializer.
 */
package ru.evtatia.sdk.auth.account.socialAccount.method

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.account.socialAccount.serializer.SocialAccountEnterOauthCodeRequestSerializer

@JsonAdapter(SocialAccountEnterOauthCodeRequestSerializer::class)
internal sealed class SocialAccountEnterOauthCodeRequest(
    @SerializedName("oauthService")
    val oauthService: OauthServiceProvider
) {
    /**
     * Every subclass must supply the code, while any other fields vary by provider.
     */
    abstract val code: String
}
