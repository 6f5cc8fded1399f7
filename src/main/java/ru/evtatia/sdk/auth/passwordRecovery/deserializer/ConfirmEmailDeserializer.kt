/*
 * Picks the concrete confirm-email response class by checking the JSON object for an "error" key,
 * then hands the whole object back to the Gson context to map onto that class.
 */
package ru.evtatia.sdk.auth.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmEmailErrorResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmEmailResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmEmailSuccessResponse
import java.lang.reflect.Type

internal class ConfirmEmailDeserializer : JsonDeserializer<PasswordRecoveryConfirmEmailResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PasswordRecoveryConfirmEmailResponse {
        // Only the key's presence counts: {"error": null} still selects the error class, {} yields
        // the success class, and a non-object element makes asJsonObject throw.
        if (json.asJsonObject.has("error")) {
            return context.deserialize(json, PasswordRecoveryConfirmEmailErrorResponse::class.java)
        }
        return context.deserialize(json, PasswordRecoveryConfirmEmailSuccessResponse::class.java)
    }
}
