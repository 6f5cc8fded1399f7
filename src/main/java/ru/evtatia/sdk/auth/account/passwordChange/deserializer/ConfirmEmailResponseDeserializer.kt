/*
 * Resolves a PasswordChangeConfirmEmailResponse into its error or success form by checking for a
 * top-level "error" key. The Gson context then deserializes the same element into the class that
 * check picked.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmEmailErrorResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmEmailResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmEmailSuccessResponse
import java.lang.reflect.Type

internal class ConfirmEmailResponseDeserializer : JsonDeserializer<PasswordChangeConfirmEmailResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PasswordChangeConfirmEmailResponse {
        // has() tests only for the key, so {"error": null} is routed to the error class. An object
        // without it, even {}, is treated as success. asJsonObject throws when the payload is an
        // array or a primitive.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(
                json,
                PasswordChangeConfirmEmailErrorResponse::class.java,
            )
        } else {
            context.deserialize(
                json,
                PasswordChangeConfirmEmailSuccessResponse::class.java,
            )
        }
    }
}
