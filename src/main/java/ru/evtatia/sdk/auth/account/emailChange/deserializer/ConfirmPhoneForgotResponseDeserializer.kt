/*
 * Decodes the reply to a forgot request in the phone confirmation stage. An "error" key selects
 * EmailChangeConfirmPhoneForgotErrorResponse, and its absence selects the success class, both
 * built by the Gson context.
 */
package ru.evtatia.sdk.auth.account.emailChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmPhoneForgotErrorResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmPhoneForgotResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmPhoneForgotSuccessResponse
import java.lang.reflect.Type

class ConfirmPhoneForgotResponseDeserializer : JsonDeserializer<EmailChangeConfirmPhoneForgotResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EmailChangeConfirmPhoneForgotResponse {
        val response: EmailChangeConfirmPhoneForgotResponse =
            if (json.asJsonObject.has("error")) {
                context.deserialize(json, EmailChangeConfirmPhoneForgotErrorResponse::class.java)
            } else {
                // Any object lacking the key lands here, including an empty one.
                context.deserialize(json, EmailChangeConfirmPhoneForgotSuccessResponse::class.java)
            }
        return response
    }
}
