/*
 * Deserializes a confirm-phone reply as the error class if the top-level object has an "error"
 * key, and as the success class if not. The context then parses the fields.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.login.method.LoginConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginConfirmPhoneResponse
import ru.evtatia.sdk.auth.login.method.LoginConfirmPhoneSuccessResponse

internal class ConfirmPhoneResponseDeserializer : JsonDeserializer<LoginConfirmPhoneResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): LoginConfirmPhoneResponse {
        // Presence alone decides, so a null or empty "error" selects the error class. A non-object
        // reply throws from asJsonObject instead of reaching either branch.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, LoginConfirmPhoneErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginConfirmPhoneSuccessResponse::class.java)
        }
    }

}
