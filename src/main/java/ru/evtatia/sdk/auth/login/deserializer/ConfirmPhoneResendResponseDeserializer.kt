/*
 * Maps a confirm-phone-resend reply to its error class when the top-level object contains "error",
 * and to its success class otherwise. Parsing of fields is left to the context.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.login.method.LoginConfirmPhoneResendErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.login.method.LoginConfirmPhoneResendSuccessResponse

internal class ConfirmPhoneResendResponseDeserializer : JsonDeserializer<LoginConfirmPhoneResendResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): LoginConfirmPhoneResendResponse {
        // Only key presence decides, whatever the value, so "error": null picks the error branch.
        // A reply that is not a JSON object makes asJsonObject throw.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, LoginConfirmPhoneResendErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginConfirmPhoneResendSuccessResponse::class.java)
        }
    }

}
