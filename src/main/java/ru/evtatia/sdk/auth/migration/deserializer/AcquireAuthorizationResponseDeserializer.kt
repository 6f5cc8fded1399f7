/*
 * Picks the concrete class for a MigrationAcquireAuthorizationResponse by inspecting the raw JSON
 * object, then hands the same JSON back to the Gson context to fill that class.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.migration.method.MigrationAcquireAuthorizationErrorResponse
import ru.evtatia.sdk.auth.migration.method.MigrationAcquireAuthorizationResponse
import ru.evtatia.sdk.auth.migration.method.MigrationAcquireAuthorizationSuccessResponse
import java.lang.reflect.Type

internal class AcquireAuthorizationResponseDeserializer : JsonDeserializer<MigrationAcquireAuthorizationResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationAcquireAuthorizationResponse {
        // Only the presence of the "error" key decides, so {"error": null} still yields the error
        // type. A non-object element such as an array makes asJsonObject throw before either
        // branch runs.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, MigrationAcquireAuthorizationErrorResponse::class.java)
        } else {
            context.deserialize(json, MigrationAcquireAuthorizationSuccessResponse::class.java)
        }
    }
}
