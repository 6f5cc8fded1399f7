/*
 * Chooses between the error and success response classes for a reply to a resend of the email
 * confirmation, and Gson then fills the chosen class field by field.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmEmailResendErrorResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmEmailResendResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmEmailResendSuccessResponse
import java.lang.reflect.Type

internal class ConfirmEmailResendDeserializer : JsonDeserializer<EnrollmentConfirmEmailResendResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentConfirmEmailResendResponse {
        // A reply carrying an error member, even one set to JSON null, is read as the error class.
        // Every other object goes to the success class, so a reply with neither shape still yields
        // a success object with unset fields.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, EnrollmentConfirmEmailResendErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentConfirmEmailResendSuccessResponse::class.java)
        }
    }
}
