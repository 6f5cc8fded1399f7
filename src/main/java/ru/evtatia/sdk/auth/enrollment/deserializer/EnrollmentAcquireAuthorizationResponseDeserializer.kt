/*
 * Reads the reply to the acquire-authorization call and returns either the error or the success
 * subclass of its response type. The test is made on the raw JSON before any fields are mapped.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentAcquireAuthorizationErrorResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentAcquireAuthorizationResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentAcquireAuthorizationSuccessResponse
import java.lang.reflect.Type

internal class EnrollmentAcquireAuthorizationResponseDeserializer :
    JsonDeserializer<EnrollmentAcquireAuthorizationResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentAcquireAuthorizationResponse {
        // An object that has an error member becomes the error response, and one that lacks it
        // becomes the success response, with no check that success fields exist. A body that is
        // not a JSON object throws from asJsonObject instead of picking either class.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, EnrollmentAcquireAuthorizationErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentAcquireAuthorizationSuccessResponse::class.java)
        }
    }
}
