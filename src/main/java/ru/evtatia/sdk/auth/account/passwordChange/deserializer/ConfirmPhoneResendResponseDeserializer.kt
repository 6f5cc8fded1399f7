/*
 * Routes a PasswordChangeConfirmPhoneResendResponse payload to its error or success class
 * according to whether an "error" key is present at the top level. The Gson context then fills
 * that class from the same JSON element.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmPhoneResendSuccessResponse
import java.lang.reflect.Type

internal class ConfirmPhoneResendResponseDeserializer : JsonDeserializer<PasswordChangeConfirmPhoneResendResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PasswordChangeConfirmPhoneResendResponse {
        // The key's value plays no part, so {"error": null} yields the error class. Any object
        // without the key, down to {}, is read as the success class. Input that is not a JSON
        // object throws at asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(
                json,
                PasswordChangeConfirmPhoneResendErrorResponse::class.java,
            )
        } else {
            context.deserialize(
                json,
                PasswordChangeConfirmPhoneResendSuccessResponse::class.java,
            )
        }
    }
}
