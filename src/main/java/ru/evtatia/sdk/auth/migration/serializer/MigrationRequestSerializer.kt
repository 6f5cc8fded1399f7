/*
 * Serializes any MigrationRequest with Gson by reading its type discriminator and passing the same
 * object back to the context as the matching subclass, so the JSON carries that subclass's fields.
 */
package ru.evtatia.sdk.auth.migration.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.migration.method.MigrationEnrollmentRequest
import ru.evtatia.sdk.auth.migration.method.MigrationLoginRequest
import ru.evtatia.sdk.auth.migration.method.MigrationRequest
import ru.evtatia.sdk.auth.migration.method.MigrationSoffRequest

class MigrationRequestSerializer : JsonSerializer<MigrationRequest> {
    override fun serialize(
        src: MigrationRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The cast throws ClassCastException if type disagrees with the runtime class, and a new
        // Type value will not compile until it has a branch here.
        return when (src.type) {
            MigrationRequest.Type.LOGIN -> context.serialize(src as MigrationLoginRequest)
            MigrationRequest.Type.ENROLLMENT -> context.serialize(src as MigrationEnrollmentRequest)
            MigrationRequest.Type.SOFT -> context.serialize(src as MigrationSoffRequest)
        }
    }
}
