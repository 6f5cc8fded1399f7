/*
 * Splits enter-password replies by the presence of a top-level "error" key. Replies with it become
 * the error class and all other objects the success class, and the context then parses the fields.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.login.method.LoginEnterPasswordErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginEnterPasswordResponse
import ru.evtatia.sdk.auth.login.method.LoginEnterPasswordSuccessResponse

internal class EnterPasswordResponseDeserializer : JsonDeserializer<LoginEnterPasswordResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): LoginEnterPasswordResponse {
        // The value under "error" is not looked at, so a null one still selects the error class.
        // Non-object JSON makes asJsonObject throw.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, LoginEnterPasswordErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginEnterPasswordSuccessResponse::class.java)
        }
    }
}
