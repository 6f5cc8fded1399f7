/*
 * Decides whether an acquire-authorization reply is the error or the success variant by checking
 * its top-level object for an "error" key. The context then deserializes the whole JSON into that
 * class.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.login.method.LoginAcquireAuthorizationErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginAcquireAuthorizationResponse
import ru.evtatia.sdk.auth.login.method.LoginAcquireAuthorizationSuccessResponse

internal class LoginAcquireAuthorizationResponseDeserializer : JsonDeserializer<LoginAcquireAuthorizationResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): LoginAcquireAuthorizationResponse {
        // Key presence alone drives the choice, so an "error" set to null still yields the error
        // variant. asJsonObject throws if the reply is an array or primitive.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, LoginAcquireAuthorizationErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginAcquireAuthorizationSuccessResponse::class.java)
        }
    }

}
