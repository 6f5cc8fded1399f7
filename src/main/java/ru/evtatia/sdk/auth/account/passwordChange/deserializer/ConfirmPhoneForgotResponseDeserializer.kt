/*
 * Chooses between the error and success classes of PasswordChangeConfirmPhoneForgotResponse using
 * a single test, whether the JSON object has an "error" key. The Gson context then reads the whole
 * element into the chosen class.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmPhoneForgotErrorResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmPhoneForgotResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmPhoneForgotSuccessResponse
import java.lang.reflect.Type

internal class ConfirmPhoneForgotResponseDeserializer : JsonDeserializer<PasswordChangeConfirmPhoneForgotResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PasswordChangeConfirmPhoneForgotResponse {
        // Presence alone decides: an "error" key holding null or an empty object still selects the
        // error class, and an object lacking the key, such as {}, becomes a success. A non-object
        // payload throws from asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(
                json,
                PasswordChangeConfirmPhoneForgotErrorResponse::class.java,
            )
        } else {
            context.deserialize(
                json,
                PasswordChangeConfirmPhoneForgotSuccessResponse::class.java,
            )
        }
    }
}
