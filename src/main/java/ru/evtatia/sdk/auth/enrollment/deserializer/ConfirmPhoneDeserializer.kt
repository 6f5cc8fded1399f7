/*
 * Maps the JSON reply to the phone confirmation call onto the error or success response class, so
 * callers receive the base type with the right subclass behind it.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmPhoneResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmPhoneSuccessResponse
import java.lang.reflect.Type

internal class ConfirmPhoneDeserializer : JsonDeserializer<EnrollmentConfirmPhoneResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentConfirmPhoneResponse {
        // Presence of the error key alone picks the class. For example, {"error": ...} yields the
        // error response and an empty object yields the success response; a JSON array or
        // primitive throws at asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, EnrollmentConfirmPhoneErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentConfirmPhoneSuccessResponse::class.java)
        }
    }
}
