/*
 * Decides whether a PasswordChangeConfirmEmailForgotResponse payload is the error variant or the
 * success variant. It checks only for an "error" key, then lets the Gson context build the chosen
 * class from the whole object.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmEmailForgotErrorResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmEmailForgotResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmEmailForgotSuccessResponse
import java.lang.reflect.Type

internal class ConfirmEmailForgotResponseDeserializer : JsonDeserializer<PasswordChangeConfirmEmailForgotResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PasswordChangeConfirmEmailForgotResponse {
        // Only the key's presence counts: {"error": null} still gives the error class, while {} or
        // any object lacking the key becomes the success class. A payload that is not an object
        // makes asJsonObject throw.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(
                json,
                PasswordChangeConfirmEmailForgotErrorResponse::class.java,
            )
        } else {
            context.deserialize(
                json,
                PasswordChangeConfirmEmailForgotSuccessResponse::class.java,
            )
        }
    }
}
