/*
 * Selects the error or success variant of EmailChangeConfirmPhoneResendResponse by the presence of
 * "error". The same JSON is then handed to the Gson context for the chosen class.
 */
package ru.evtatia.sdk.auth.account.emailChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.account.emailChange.method.EmailChangeConfirmPhoneResendSuccessResponse
import java.lang.reflect.Type

class ConfirmPhoneResendResponseDeserializer : JsonDeserializer<EmailChangeConfirmPhoneResendResponse?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EmailChangeConfirmPhoneResendResponse {
        val response: EmailChangeConfirmPhoneResendResponse =
            if (json.asJsonObject.has("error")) {
                context.deserialize(json, EmailChangeConfirmPhoneResendErrorResponse::class.java)
            } else {
                // No field is checked here. A reply such as {} becomes the success variant with
                // whatever defaults that class gets from Gson.
                context.deserialize(json, EmailChangeConfirmPhoneResendSuccessResponse::class.java)
            }
        return response
    }
}
