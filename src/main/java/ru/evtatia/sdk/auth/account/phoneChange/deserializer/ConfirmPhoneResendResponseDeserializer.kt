/*
 * Splits a resend response into its error or success subclass by checking for the "error" key.
 * Each branch hands the unchanged element back to the context, so the chosen subclass parses every
 * field itself. A non-object element makes asJsonObject throw before any check runs.
 */
package ru.evtatia.sdk.auth.account.phoneChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeConfirmPhoneResendSuccessResponse

internal class ConfirmPhoneResendResponseDeserializer :
    JsonDeserializer<PhoneChangeConfirmPhoneResendResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PhoneChangeConfirmPhoneResendResponse {
        // A response carrying an "error" field is parsed as an error response
        return with(json.asJsonObject) {
            if (has("error")) {
                // Key presence alone decides the branch, so "error": null also lands here.
                context.deserialize(json, PhoneChangeConfirmPhoneResendErrorResponse::class.java)
            } else {
                context.deserialize(json, PhoneChangeConfirmPhoneResendSuccessResponse::class.java)
            }
        }
    }
}
