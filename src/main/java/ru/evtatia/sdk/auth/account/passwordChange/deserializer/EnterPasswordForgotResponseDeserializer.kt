/*
 * Resolves a PasswordChangeEnterPasswordForgotResponse payload to its error class or its success
 * class with one check, the presence of an "error" key. The Gson context then builds the chosen
 * class from the whole object.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeEnterPasswordForgotErrorResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeEnterPasswordForgotResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeEnterPasswordForgotSuccessResponse
import java.lang.reflect.Type

internal class EnterPasswordForgotResponseDeserializer : JsonDeserializer<PasswordChangeEnterPasswordForgotResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PasswordChangeEnterPasswordForgotResponse {
        // An "error" key with any value, null included, gives the error class. An object without
        // it, including {}, gives the success class. asJsonObject throws when the payload is not
        // an object, so neither branch runs.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(
                json,
                PasswordChangeEnterPasswordForgotErrorResponse::class.java,
            )
        } else {
            context.deserialize(
                json,
                PasswordChangeEnterPasswordForgotSuccessResponse::class.java,
            )
        }
    }
}
