/*
 * Turns the JSON reply to the email confirmation call into one of its two concrete response
 * classes, because Gson cannot build the declared base type on its own.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmEmailErrorResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmEmailResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentConfirmEmailSuccessResponse
import java.lang.reflect.Type

internal class ConfirmEmailDeserializer : JsonDeserializer<EnrollmentConfirmEmailResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentConfirmEmailResponse {
        // The branch depends only on whether an error key is present, not on its value. Any object
        // without that key, even {}, becomes the success class, and a reply that is not a JSON
        // object makes asJsonObject throw.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, EnrollmentConfirmEmailErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentConfirmEmailSuccessResponse::class.java)
        }
    }
}
