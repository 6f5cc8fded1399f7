/*
 * Turns a confirm-phone resend reply into its error or success class by checking the parsed object
 * for an "error" key, then delegates field binding to the Gson context.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.migration.method.MigrationConfirmPhoneResendSuccessResponse
import java.lang.reflect.Type

internal class MigrationConfirmPhoneResendResponseDeserializer : JsonDeserializer<MigrationConfirmPhoneResendResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationConfirmPhoneResendResponse {
        // The whole element is passed on, not just the error value, so the chosen class sees every
        // top-level field. An object without "error", such as {}, becomes the success type.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, MigrationConfirmPhoneResendErrorResponse::class.java)
        } else {
            context.deserialize(json, MigrationConfirmPhoneResendSuccessResponse::class.java)
        }
    }
}
