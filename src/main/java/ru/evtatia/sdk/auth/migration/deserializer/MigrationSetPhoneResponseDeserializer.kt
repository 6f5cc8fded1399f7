/*
 * Maps a set-phone reply onto its error or success class. The presence of an "error" key on the
 * JSON object picks the class, and the Gson context fills it.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.migration.method.MigrationSetPhoneErrorResponse
import ru.evtatia.sdk.auth.migration.method.MigrationSetPhoneResponse
import ru.evtatia.sdk.auth.migration.method.MigrationSetPhoneSuccessResponse
import java.lang.reflect.Type

class MigrationSetPhoneResponseDeserializer : JsonDeserializer<MigrationSetPhoneResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationSetPhoneResponse {
        // Presence alone decides, so the error branch is taken even when "error" is null. A
        // non-object element fails in asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, MigrationSetPhoneErrorResponse::class.java)
        } else {
            context.deserialize(json, MigrationSetPhoneSuccessResponse::class.java)
        }
    }
}
