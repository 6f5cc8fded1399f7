/*
 * Writes a LoginEnterOauthCodeRequest as JSON by choosing its concrete class from oauthService,
 * then handing the object back to Gson so that class's own fields are written.
 */
package ru.evtatia.sdk.auth.login.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.login.method.LoginEnterOauthCodeAppleRequest
import ru.evtatia.sdk.auth.login.method.LoginEnterOauthCodeRequest
import ru.evtatia.sdk.auth.login.method.LoginEnterOauthCodeSberRequest

internal class LoginEnterOauthCodeRequestSerializer : JsonSerializer<LoginEnterOauthCodeRequest> {
    override fun serialize(
        src: LoginEnterOauthCodeRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // This when expression must cover every OauthServiceProvider value, so a new provider
        // won't compile until it gets a branch here.
        return when (src.oauthService) {
            // Each cast throws ClassCastException if the object's class does not match its
            // oauthService value.
            OauthServiceProvider.SBER -> context.serialize(src as LoginEnterOauthCodeSberRequest)
            OauthServiceProvider.APPLE -> context.serialize(src as LoginEnterOauthCodeAppleRequest)
        }
    }
}
