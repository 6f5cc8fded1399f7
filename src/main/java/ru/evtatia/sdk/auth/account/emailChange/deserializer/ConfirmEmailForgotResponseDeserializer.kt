/*
 * Picks the concrete EmailChangeConfirmEmailForgotResponse for a reply by whether it carries an
 * "error" key. The Gson context then builds that class from the same JSON.
 */
package ru.evtatia.sdk.auth.account.emailChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmEmailForgotErrorResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmEmailForgotResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmEmailForgotSuccessResponse
import java.lang.reflect.Type

class ConfirmEmailForgotResponseDeserializer : JsonDeserializer<EmailChangeConfirmEmailForgotResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EmailChangeConfirmEmailForgotResponse {
        val response: EmailChangeConfirmEmailForgotResponse =
            if (json.asJsonObject.has("error")) {
                context.deserialize(json, EmailChangeConfirmEmailForgotErrorResponse::class.java)
            } else {
                context.deserialize(json, EmailChangeConfirmEmailForgotSuccessResponse::class.java)
            }
        return response
    }
}
