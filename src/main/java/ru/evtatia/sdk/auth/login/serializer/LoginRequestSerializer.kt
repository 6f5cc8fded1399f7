/*
 * Writes a LoginRequest as JSON by choosing its concrete class from the type field, then passing
 * the object back to the Gson context to write that class's fields.
 */
package ru.evtatia.sdk.auth.login.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.login.method.LoginEnrollmentRequest
import ru.evtatia.sdk.auth.login.method.LoginIdentifierRequest
import ru.evtatia.sdk.auth.login.method.LoginOauthRequest
import ru.evtatia.sdk.auth.login.method.LoginRequest

internal class LoginRequestSerializer : JsonSerializer<LoginRequest> {
    override fun serialize(src: LoginRequest, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Being exhaustive over LoginRequest.Type, this when needs a new branch for each added
        // type.
        return when (src.type) {
            // A cast fails with ClassCastException when type disagrees with the object's real
            // class.
            LoginRequest.Type.ENROLLMENT -> context.serialize(src as LoginEnrollmentRequest)
            LoginRequest.Type.OAUTH -> context.serialize(src as LoginOauthRequest)
            LoginRequest.Type.IDENTIFIER -> context.serialize(src as LoginIdentifierRequest)
        }
    }
}
