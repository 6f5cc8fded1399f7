/*
 * Resolves the reply to a resend of the phone confirmation into its error or success subclass
 * before Gson populates fields, since the declared base type is only the common parent.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmPhoneResendSuccessResponse
import java.lang.reflect.Type

internal class ConfirmPhoneResendDeserializer : JsonDeserializer<EnrollmentConfirmPhoneResendResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentConfirmPhoneResendResponse {
        // The error key is tested for existence only, so a null or empty error value still selects
        // the error class. The context then deserializes the whole object, not just that key, into
        // whichever class was chosen.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, EnrollmentConfirmPhoneResendErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentConfirmPhoneResendSuccessResponse::class.java)
        }
    }
}
