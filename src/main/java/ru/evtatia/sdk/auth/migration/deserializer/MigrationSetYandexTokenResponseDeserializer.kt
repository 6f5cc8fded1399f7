/*
 * Resolves a MigrationSetYandexTokenResponse into its error or success subclass by testing the
 * parsed JSON object for an "error" key. It then deserializes the full element into that subclass
 * through the Gson context.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.migration.method.MigrationSetYandexTokenErrorResponse
import ru.evtatia.sdk.auth.migration.method.MigrationSetYandexTokenResponse
import ru.evtatia.sdk.auth.migration.method.MigrationSetYandexTokenSuccessResponse
import java.lang.reflect.Type

internal class MigrationSetYandexTokenResponseDeserializer : JsonDeserializer<MigrationSetYandexTokenResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationSetYandexTokenResponse {
        // When "error" is present, even as null, the error subclass is used. Otherwise, for
        // example with {}, the success subclass is built from the same element.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, MigrationSetYandexTokenErrorResponse::class.java)
        } else {
            context.deserialize(json, MigrationSetYandexTokenSuccessResponse::class.java)
        }
    }
}
