/*
 * Maps a confirm-email reply onto EmailChangeConfirmEmailResponse by splitting on the "error" key.
 * Each branch asks the Gson context to fill the chosen concrete class from the unchanged JSON.
 */
package ru.evtatia.sdk.auth.account.emailChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmEmailErrorResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmEmailResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmEmailSuccessResponse
import java.lang.reflect.Type

class ConfirmEmailResponseDeserializer : JsonDeserializer<EmailChangeConfirmEmailResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EmailChangeConfirmEmailResponse {
        // The local is declared as the base type so that either branch's concrete result comes
        // back through the one value.
        val response: EmailChangeConfirmEmailResponse =
            if (json.asJsonObject.has("error")) {
                // The full object, error key included, is passed on, so the error class reads
                // whichever of its fields are present.
                context.deserialize(json, EmailChangeConfirmEmailErrorResponse::class.java)
            } else {
                context.deserialize(json, EmailChangeConfirmEmailSuccessResponse::class.java)
            }
        return response
    }
}
