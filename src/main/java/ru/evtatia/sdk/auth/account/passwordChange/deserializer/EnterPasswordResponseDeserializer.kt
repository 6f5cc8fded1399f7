/*
 * Chooses the error or success form of PasswordChangeEnterPasswordResponse by checking whether the
 * JSON object has an "error" key. It then lets the Gson context deserialize the same element into
 * that form.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeEnterPasswordErrorResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeEnterPasswordResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeEnterPasswordSuccessResponse
import java.lang.reflect.Type

internal class EnterPasswordResponseDeserializer : JsonDeserializer<PasswordChangeEnterPasswordResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PasswordChangeEnterPasswordResponse {
        // The value under the key is not examined, so {"error": null} still counts as an error.
        // Everything lacking the key, even {}, becomes a success. A non-object payload throws from
        // asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(
                json,
                PasswordChangeEnterPasswordErrorResponse::class.java,
            )
        } else {
            context.deserialize(
                json,
                PasswordChangeEnterPasswordSuccessResponse::class.java,
            )
        }
    }
}
