/*
 * Chooses between the confirm-email error and success classes by whether the reply object has an
 * "error" key. The context then parses the same JSON into that class.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.login.method.LoginConfirmEmailErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginConfirmEmailResponse
import ru.evtatia.sdk.auth.login.method.LoginConfirmEmailSuccessResponse

internal class ConfirmEmailResponseDeserializer : JsonDeserializer<LoginConfirmEmailResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): LoginConfirmEmailResponse {
        // The key's value is never read, so an empty or null "error" still picks the error class.
        // asJsonObject throws on non-object JSON.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, LoginConfirmEmailErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginConfirmEmailSuccessResponse::class.java)
        }
    }

}
