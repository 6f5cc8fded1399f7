/*
 * Decides which MigrationSetPasswordResponse subtype a set-password reply becomes with a single
 * top-level key check, then hands the unchanged JSON to the Gson context for field binding.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.migration.method.MigrationSetPasswordErrorResponse
import ru.evtatia.sdk.auth.migration.method.MigrationSetPasswordResponse
import ru.evtatia.sdk.auth.migration.method.MigrationSetPasswordSuccessResponse
import java.lang.reflect.Type

class MigrationSetPasswordResponseDeserializer : JsonDeserializer<MigrationSetPasswordResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationSetPasswordResponse {
        // Any object holding an "error" member, whatever its value, maps to the error class. All
        // others, including an empty object, map to the success class.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, MigrationSetPasswordErrorResponse::class.java)
        } else {
            context.deserialize(json, MigrationSetPasswordSuccessResponse::class.java)
        }
    }
}
