/*
 * Chooses the concrete class for an enter-identifier reply. An object with an "error" key becomes
 * the error response, and any other object becomes the success response, which the context then
 * fills.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.login.method.LoginEnterIdentifierSuccessResponse

internal class EnterIdentifierResponseDeserializer : JsonDeserializer<LoginEnterIdentifierResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): LoginEnterIdentifierResponse {
        // Only presence is checked, so "error": null still gives the error class. asJsonObject
        // throws if the reply is not a JSON object.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, LoginEnterIdentifierErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginEnterIdentifierSuccessResponse::class.java)
        }
    }

}
