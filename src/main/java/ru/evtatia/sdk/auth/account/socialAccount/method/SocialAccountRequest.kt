/*
 * Sealed base for requests that start a social account connection, where each subclass passes its
 * provider to the constructor and Gson writes the object via SocialAccountRequestSerializer.
 */
package ru.evtatia.sdk.auth.account.socialAccount.method

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.account.socialAccount.serializer.SocialAccountRequestSerializer

@JsonAdapter(SocialAccountRequestSerializer::class)
internal sealed class SocialAccountRequest(@SerializedName("oauthService") val oauthService: OauthServiceProvider){
    /**
     * Both identifiers are abstract, so each provider subclass declares them with its own
     * serialized names.
     */
    abstract val applicationId: String
    abstract val clientId: String
}
