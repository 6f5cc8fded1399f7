/*
 * Builds an EmailChangeSetEmailResponse from the reply to the new-address step. The "error" key
 * picks the error subclass and its absence picks the success one, and the Gson context fills
 * either.
 */
package ru.evtatia.sdk.auth.account.emailChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeSetEmailErrorResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeSetEmailResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeSetEmailSuccessResponse
import java.lang.reflect.Type

class SetEmailResponseDeserializer : JsonDeserializer<EmailChangeSetEmailResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EmailChangeSetEmailResponse {
        val response: EmailChangeSetEmailResponse =
            if (json.asJsonObject.has("error")) {
                context.deserialize(json, EmailChangeSetEmailErrorResponse::class.java)
            } else {
                // The same JSON is reused unchanged, so the success class sees every field the
                // server sent.
                context.deserialize(json, EmailChangeSetEmailSuccessResponse::class.java)
            }
        return response
    }
}
