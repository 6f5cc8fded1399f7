/*
 * Turns a confirm-phone response into PhoneChangeConfirmPhoneErrorResponse or
 * PhoneChangeConfirmPhoneSuccessResponse. The presence of the "error" key decides which, and the
 * full element is then re-parsed as that subclass. The success fields are not inspected before the
 * split.
 */
package ru.evtatia.sdk.auth.account.phoneChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeConfirmPhoneResponse
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeConfirmPhoneSuccessResponse

internal class ConfirmPhoneResponseDeserializer :
    JsonDeserializer<PhoneChangeConfirmPhoneResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PhoneChangeConfirmPhoneResponse {
        // A response carrying an "error" field is parsed as an error response
        return with(json.asJsonObject) {
            if (has("error")) {
                // has is true whenever the key exists, even when its value is JSON null.
                context.deserialize(json, PhoneChangeConfirmPhoneErrorResponse::class.java)
            } else {
                context.deserialize(json, PhoneChangeConfirmPhoneSuccessResponse::class.java)
            }
        }
    }
}
