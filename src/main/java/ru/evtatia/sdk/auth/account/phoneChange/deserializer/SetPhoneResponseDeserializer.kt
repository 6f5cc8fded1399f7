/*
 * Routes a set-phone response to its error or success subclass according to the "error" key. The
 * same element is passed back to the context for the chosen type. A non-object body makes
 * asJsonObject throw.
 */
package ru.evtatia.sdk.auth.account.phoneChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeSetPhoneErrorResponse
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeSetPhoneResponse
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeSetPhoneSuccessResponse

internal class SetPhoneResponseDeserializer : JsonDeserializer<PhoneChangeSetPhoneResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PhoneChangeSetPhoneResponse {
        // A response carrying an "error" field is parsed as an error response
        return with(json.asJsonObject) {
            if (has("error")) {
                // Because only the key is checked, a success-shaped body that also has an "error"
                // key is still treated as an error.
                context.deserialize(json, PhoneChangeSetPhoneErrorResponse::class.java)
            } else {
                context.deserialize(json, PhoneChangeSetPhoneSuccessResponse::class.java)
            }
        }
    }
}
