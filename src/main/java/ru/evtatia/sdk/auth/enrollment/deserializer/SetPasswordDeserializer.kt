/*
 * Picks the concrete class for the reply to the set-password call: the error response when the
 * server reports an error, otherwise the success response.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSetPasswordErrorResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSetPasswordResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSetPasswordSuccessResponse
import java.lang.reflect.Type

internal class SetPasswordDeserializer : JsonDeserializer<EnrollmentSetPasswordResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentSetPasswordResponse {
        // The check is purely on key presence, so "error": null still yields the error class. Any
        // other object, including one with no fields, is treated as a success, and a non-object
        // body throws.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, EnrollmentSetPasswordErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentSetPasswordSuccessResponse::class.java)
        }
    }
}
