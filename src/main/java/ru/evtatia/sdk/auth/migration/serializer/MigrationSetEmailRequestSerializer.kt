/*
 * Serializes a MigrationSetEmailRequest with Gson by picking the raw or suggestion variant from
 * its InputType and delegating the cast object to the context.
 */
package ru.evtatia.sdk.auth.migration.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.migration.method.MigrationSetEmailRawRequest
import ru.evtatia.sdk.auth.migration.method.MigrationSetEmailRequest
import ru.evtatia.sdk.auth.migration.method.MigrationSetEmailSuggestionRequest
import ru.evtatia.sdk.auth.migration.model.InputType

class MigrationSetEmailRequestSerializer : JsonSerializer<MigrationSetEmailRequest> {
    override fun serialize(src: MigrationSetEmailRequest, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // A type that does not match the object's real class makes the cast throw
        // ClassCastException instead of producing JSON.
        return when (src.type) {
            InputType.RAW -> context.serialize(src as MigrationSetEmailRawRequest)
            InputType.SUGGESTION -> context.serialize(src as MigrationSetEmailSuggestionRequest)
        }
    }
}
