/*
 * Decodes the reply to the password step of the email change. It routes on the "error" key to one
 * of two EmailChangeEnterPasswordResponse subclasses, which the Gson context then populates.
 */
package ru.evtatia.sdk.auth.account.emailChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeEnterPasswordErrorResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeEnterPasswordResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeEnterPasswordSuccessResponse
import java.lang.reflect.Type

class EnterPasswordResponseDeserializer : JsonDeserializer<EmailChangeEnterPasswordResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EmailChangeEnterPasswordResponse {
        val response: EmailChangeEnterPasswordResponse =
            if (json.asJsonObject.has("error")) {
                context.deserialize(json, EmailChangeEnterPasswordErrorResponse::class.java)
            } else {
                // An object without "error", including {}, is read as a success.
                context.deserialize(json, EmailChangeEnterPasswordSuccessResponse::class.java)
            }
        return response
    }
}
