/*
 * Deserializes a set-password reply by probing the JSON object for an "error" key and handing the
 * whole element to the Gson context as either the error or the success response class.
 */
package ru.evtatia.sdk.auth.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoverySetPasswordErrorResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoverySetPasswordResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoverySetPasswordSuccessResponse
import java.lang.reflect.Type

internal class SetPasswordDeserializer : JsonDeserializer<PasswordRecoverySetPasswordResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PasswordRecoverySetPasswordResponse {
        // Only the key's presence is tested: {"error": null} still selects the error class, and
        // the fallback return below covers every other object.
        if (json.asJsonObject.has("error")) {
            return context.deserialize(json, PasswordRecoverySetPasswordErrorResponse::class.java)
        }
        return context.deserialize(json, PasswordRecoverySetPasswordSuccessResponse::class.java)
    }
}
