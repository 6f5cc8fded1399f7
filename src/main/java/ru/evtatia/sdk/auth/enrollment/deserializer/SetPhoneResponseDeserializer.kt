/*
 * Converts the JSON reply to the set-phone call into either its error or its success subclass,
 * letting callers branch on the returned type.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSetPhoneErrorResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSetPhoneResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSetPhoneSuccessResponse
import java.lang.reflect.Type

internal class SetPhoneResponseDeserializer : JsonDeserializer<EnrollmentSetPhoneResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentSetPhoneResponse {
        // A present error key, whatever its value, selects the error response. A missing key
        // selects success, so {} yields a success object with defaults, and a reply that is not an
        // object fails inside asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, EnrollmentSetPhoneErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentSetPhoneSuccessResponse::class.java)
        }
    }
}
