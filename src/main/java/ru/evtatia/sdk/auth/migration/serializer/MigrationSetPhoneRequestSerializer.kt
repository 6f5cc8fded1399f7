/*
 * Serializes a MigrationSetPhoneRequest with Gson, branching on its InputType to the raw or
 * suggestion subclass and letting the context write that subclass.
 */
package ru.evtatia.sdk.auth.migration.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.migration.method.MigrationSetPhoneRawRequest
import ru.evtatia.sdk.auth.migration.method.MigrationSetPhoneRequest
import ru.evtatia.sdk.auth.migration.method.MigrationSetPhoneSuggestionRequest
import ru.evtatia.sdk.auth.migration.model.InputType

class MigrationSetPhoneRequestSerializer : JsonSerializer<MigrationSetPhoneRequest> {
    override fun serialize(src: MigrationSetPhoneRequest, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // When type disagrees with the runtime class, the cast throws ClassCastException and
        // nothing is written.
        return when (src.type) {
            InputType.RAW -> context.serialize(src as MigrationSetPhoneRawRequest)
            InputType.SUGGESTION -> context.serialize(src as MigrationSetPhoneSuggestionRequest)
        }
    }
}
