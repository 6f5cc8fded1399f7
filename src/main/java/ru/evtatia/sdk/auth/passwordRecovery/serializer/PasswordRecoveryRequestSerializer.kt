/*
 * Gson serializer that dispatches a PasswordRecoveryRequest on its type tag to the matching
 * subclass.
 */
package ru.evtatia.sdk.auth.passwordRecovery.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryIdentifierRequest
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryRequest

internal class PasswordRecoveryRequestSerializer : JsonSerializer<PasswordRecoveryRequest> {

    override fun serialize(src: PasswordRecoveryRequest, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // As an expression, this when must list every Type constant.
        return when(src.type) {
            // A request tagged IDENTIFIER of another class throws ClassCastException here.
            PasswordRecoveryRequest.Type.IDENTIFIER -> context.serialize(src as PasswordRecoveryIdentifierRequest)
        }
    }
}
