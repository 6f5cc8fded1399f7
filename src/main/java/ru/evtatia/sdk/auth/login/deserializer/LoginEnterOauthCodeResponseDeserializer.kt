/*
 * Maps an enter-oauth-code reply to its error class when the top-level object holds an "error"
 * key, and to its success class otherwise. Field parsing is delegated to the context.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.login.method.LoginEnterOauthCodeErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginEnterOauthCodeResponse
import ru.evtatia.sdk.auth.login.method.LoginEnterOauthCodeSuccessResponse

internal class LoginEnterOauthCodeResponseDeserializer : JsonDeserializer<LoginEnterOauthCodeResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): LoginEnterOauthCodeResponse {
        // Only whether the key exists matters, so "error": null still picks the error class. A
        // reply that is not a JSON object throws from asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, LoginEnterOauthCodeErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginEnterOauthCodeSuccessResponse::class.java)
        }
    }

}
