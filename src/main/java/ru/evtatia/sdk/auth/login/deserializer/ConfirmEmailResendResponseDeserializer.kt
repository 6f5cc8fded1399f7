/*
 * Turns a confirm-email-resend reply into the error variant when its top-level object has an
 * "error" key, and into the success variant otherwise. The context fills in the fields.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.login.method.LoginConfirmEmailResendErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginConfirmEmailResendResponse
import ru.evtatia.sdk.auth.login.method.LoginConfirmEmailResendSuccessResponse

internal class ConfirmEmailResendResponseDeserializer : JsonDeserializer<LoginConfirmEmailResendResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): LoginConfirmEmailResendResponse {
        // An "error" key present with a null value still counts as present. A non-object reply
        // such as an array throws here rather than falling through to success.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, LoginConfirmEmailResendErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginConfirmEmailResendSuccessResponse::class.java)
        }
    }

}
