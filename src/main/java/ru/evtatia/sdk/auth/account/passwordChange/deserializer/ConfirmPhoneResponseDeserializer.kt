/*
 * Splits a PasswordChangeConfirmPhoneResponse payload into its error or success class by testing
 * for a top-level "error" key. It then hands the unchanged element to the Gson context for that
 * class.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmPhoneErrorResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmPhoneResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmPhoneSuccessResponse
import java.lang.reflect.Type

internal class ConfirmPhoneResponseDeserializer : JsonDeserializer<PasswordChangeConfirmPhoneResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PasswordChangeConfirmPhoneResponse {
        // Only whether the key exists matters: {"error": null} still picks the error class, while
        // {} is taken as a success. An array or primitive payload makes asJsonObject throw before
        // any class is chosen.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(
                json,
                PasswordChangeConfirmPhoneErrorResponse::class.java,
            )
        } else {
            context.deserialize(
                json,
                PasswordChangeConfirmPhoneSuccessResponse::class.java,
            )
        }
    }
}
