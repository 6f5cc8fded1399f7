/*
 * Chooses between the error and success variants of the confirm-email resend response by testing
 * the JSON object for an "error" key, and lets the Gson context fill in whichever class is chosen.
 */
package ru.evtatia.sdk.auth.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmEmailResendErrorResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmEmailResendResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmEmailResendSuccessResponse
import java.lang.reflect.Type

internal class ConfirmEmailResendDeserializer : JsonDeserializer<PasswordRecoveryConfirmEmailResendResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PasswordRecoveryConfirmEmailResendResponse {
        // The value under "error" is never examined, so even a null one routes to the error class;
        // anything that is not a JSON object fails in asJsonObject.
        if (json.asJsonObject.has("error")) {
            return context.deserialize(json, PasswordRecoveryConfirmEmailResendErrorResponse::class.java)
        }
        return context.deserialize(json, PasswordRecoveryConfirmEmailResendSuccessResponse::class.java)
    }
}
