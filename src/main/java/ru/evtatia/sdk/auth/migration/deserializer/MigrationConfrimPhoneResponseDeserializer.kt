/*
 * Chooses between MigrationConfirmPhoneErrorResponse and MigrationConfirmPhoneSuccessResponse for
 * a confirm-phone reply, based only on whether the JSON object has an "error" member.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmPhoneResponse
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmPhoneSuccessResponse
import java.lang.reflect.Type

internal class MigrationConfrimPhoneResponseDeserializer : JsonDeserializer<MigrationConfirmPhoneResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationConfirmPhoneResponse {
        // The check runs before any field is read, so a body with both "error" and success fields
        // is still read as an error. A non-object element makes asJsonObject throw.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, MigrationConfirmPhoneErrorResponse::class.java)
        } else {
            context.deserialize(json, MigrationConfirmPhoneSuccessResponse::class.java)
        }
    }
}
