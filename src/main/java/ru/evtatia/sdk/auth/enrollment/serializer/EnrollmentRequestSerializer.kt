/*
 * Gson serializer that turns an EnrollmentRequest into JSON by way of the concrete subtype named
 * by its type field. It hands the request back to the serialization context cast to that subtype,
 * so the output is built from the subtype's fields.
 */
package ru.evtatia.sdk.auth.enrollment.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentIdentifierRequest
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentLoginOauthRequest
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentRequest
import java.lang.reflect.Type

class EnrollmentRequestSerializer : JsonSerializer<EnrollmentRequest> {

    override fun serialize(
            src: EnrollmentRequest,
            typeOfSrc: Type,
            context: JsonSerializationContext
    ): JsonElement {
        // The when covers every Type value, so a new value needs a branch here; a type that
        // doesn't match the runtime class throws ClassCastException.
        return when (src.type) {
            EnrollmentRequest.Type.LOGIN_OAUTH -> context.serialize(src as EnrollmentLoginOauthRequest)
            EnrollmentRequest.Type.IDENTIFIER -> context.serialize(src as EnrollmentIdentifierRequest)
        }
    }
}
