/*
 * Deserializes a confirm-email reply into one of two MigrationConfirmEmailResponse subtypes, using
 * the top-level "error" key as the sole discriminator and letting Gson bind the fields.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmEmailErrorResponse
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmEmailResponse
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmEmailSuccessResponse
import java.lang.reflect.Type

internal class MigrationConfirmEmailResponseDeserializer : JsonDeserializer<MigrationConfirmEmailResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationConfirmEmailResponse {
        // The key's presence is tested, not its value, so {"error": null} takes the error branch.
        // Input that is not a JSON object fails in asJsonObject before any branch.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, MigrationConfirmEmailErrorResponse::class.java)
        } else {
            context.deserialize(json, MigrationConfirmEmailSuccessResponse::class.java)
        }
    }
}
