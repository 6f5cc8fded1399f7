/*
 * Splits a set-email reply into MigrationSetEmailErrorResponse or MigrationSetEmailSuccessResponse
 * by looking for an "error" key on the JSON object, then lets the Gson context populate the chosen
 * class.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.migration.method.MigrationSetEmailErrorResponse
import ru.evtatia.sdk.auth.migration.method.MigrationSetEmailResponse
import ru.evtatia.sdk.auth.migration.method.MigrationSetEmailSuccessResponse
import java.lang.reflect.Type

class MigrationSetEmailResponseDeserializer : JsonDeserializer<MigrationSetEmailResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationSetEmailResponse {
        // Only the key's presence counts, so {"error": null} is treated as an error. An element
        // that is not an object throws from asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, MigrationSetEmailErrorResponse::class.java)
        } else {
            context.deserialize(json, MigrationSetEmailSuccessResponse::class.java)
        }
    }
}
