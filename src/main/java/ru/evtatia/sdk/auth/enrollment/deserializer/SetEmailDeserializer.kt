/*
 * Decides whether the reply to the set-email call is the error or the success response class, then
 * lets Gson fill that class from the same JSON.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSetEmailErrorResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSetEmailResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSetEmailSuccessResponse
import java.lang.reflect.Type

internal class SetEmailDeserializer : JsonDeserializer<EnrollmentSetEmailResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentSetEmailResponse {
        // Only the presence of the error key counts, whatever it holds. An object without it, even
        // {}, is read as a success, and non-object input throws at asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, EnrollmentSetEmailErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentSetEmailSuccessResponse::class.java)
        }
    }
}
