/*
 * Turns a confirm-phone reply into EmailChangeConfirmPhoneResponse. A present "error" key means
 * the error class, and otherwise the success class, with Gson's context reading the fields.
 */
package ru.evtatia.sdk.auth.account.emailChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmPhoneResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmPhoneSuccessResponse
import java.lang.reflect.Type

class ConfirmPhoneResponseDeserializer : JsonDeserializer<EmailChangeConfirmPhoneResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EmailChangeConfirmPhoneResponse {
        val response: EmailChangeConfirmPhoneResponse =
            if (json.asJsonObject.has("error")) {
                context.deserialize(json, EmailChangeConfirmPhoneErrorResponse::class.java)
            } else {
                // The success class receives the whole object and takes only the fields it
                // declares.
                context.deserialize(json, EmailChangeConfirmPhoneSuccessResponse::class.java)
            }
        return response
    }
}
