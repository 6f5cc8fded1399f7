/*
 * Routes a confirm-email resend reply to either its error class or its success class, deciding
 * from the top-level keys of the JSON object, and lets the Gson context fill the chosen class.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmEmailResendErrorResponse
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmEmailResendResponse
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmEmailResendSuccessResponse
import java.lang.reflect.Type

internal class MigrationConfirmEmailResendResponseDeserializer : JsonDeserializer<MigrationConfirmEmailResendResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationConfirmEmailResendResponse {
        // A body carrying an "error" key with any value, even null, becomes
        // MigrationConfirmEmailResendErrorResponse. Every other object, including {}, is read as
        // the success type.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, MigrationConfirmEmailResendErrorResponse::class.java)
        } else {
            context.deserialize(json, MigrationConfirmEmailResendSuccessResponse::class.java)
        }
    }
}
