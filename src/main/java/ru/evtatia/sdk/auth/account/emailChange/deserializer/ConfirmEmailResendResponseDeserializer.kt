/*
 * Chooses between the error and success forms of EmailChangeConfirmEmailResendResponse from a
 * single marker key, and leaves the mapping of fields to the Gson context.
 */
package ru.evtatia.sdk.auth.account.emailChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmEmailResendErrorResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmEmailResendResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmEmailResendSuccessResponse
import java.lang.reflect.Type

class ConfirmEmailResendResponseDeserializer : JsonDeserializer<EmailChangeConfirmEmailResendResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EmailChangeConfirmEmailResendResponse {
        val response: EmailChangeConfirmEmailResendResponse =
            if (json.asJsonObject.has("error")) {
                context.deserialize(json, EmailChangeConfirmEmailResendErrorResponse::class.java)
            } else {
                context.deserialize(json, EmailChangeConfirmEmailResendSuccessResponse::class.java)
            }
        return response
    }
}
