/*
 * Maps a confirm-phone reply onto its error or success class, deciding only by whether the object
 * carries an "error" key, then delegating field mapping to the Gson context.
 */
package ru.evtatia.sdk.auth.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmPhoneResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmPhoneSuccessResponse
import java.lang.reflect.Type

internal class ConfirmPhoneDeserializer : JsonDeserializer<PasswordRecoveryConfirmPhoneResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PasswordRecoveryConfirmPhoneResponse {
        // Example: {"error": {...}} becomes the error response, while a body without that key,
        // even {}, becomes the success response.
        if (json.asJsonObject.has("error")) {
            return context.deserialize(json, PasswordRecoveryConfirmPhoneErrorResponse::class.java)
        }
        return context.deserialize(json, PasswordRecoveryConfirmPhoneSuccessResponse::class.java)
    }
}
