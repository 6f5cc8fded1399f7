/*
 * Resolves the abstract confirm-phone resend response to a concrete class: an "error" key selects
 * the error variant, otherwise the success variant, and the Gson context then maps the same JSON
 * onto it.
 */
package ru.evtatia.sdk.auth.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryConfirmPhoneResendSuccessResponse
import java.lang.reflect.Type

internal class ConfirmPhoneResendDeserializer : JsonDeserializer<PasswordRecoveryConfirmPhoneResendResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PasswordRecoveryConfirmPhoneResendResponse {
        // Key presence alone decides, so a null "error" value still yields the error class;
        // non-object input makes asJsonObject throw.
        if (json.asJsonObject.has("error")) {
            return context.deserialize(json, PasswordRecoveryConfirmPhoneResendErrorResponse::class.java)
        }
        return context.deserialize(json, PasswordRecoveryConfirmPhoneResendSuccessResponse::class.java)
    }
}
