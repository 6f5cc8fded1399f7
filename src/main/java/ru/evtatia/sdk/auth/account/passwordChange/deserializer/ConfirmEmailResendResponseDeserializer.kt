/*
 * Maps a PasswordChangeConfirmEmailResendResponse payload onto its error or success class. The
 * choice rests on one test, whether the top-level object carries an "error" key. The selected
 * class is then filled by the Gson context from the unchanged JSON.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmEmailResendErrorResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmEmailResendResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeConfirmEmailResendSuccessResponse
import java.lang.reflect.Type

internal class ConfirmEmailResendResponseDeserializer : JsonDeserializer<PasswordChangeConfirmEmailResendResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PasswordChangeConfirmEmailResendResponse {
        // The value under "error" is never inspected, so even a null or empty error selects the
        // error class. Every other object, including an empty one, is read as a success.
        // Non-object input throws from asJsonObject.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(
                json,
                PasswordChangeConfirmEmailResendErrorResponse::class.java,
            )
        } else {
            context.deserialize(
                json,
                PasswordChangeConfirmEmailResendSuccessResponse::class.java,
            )
        }
    }
}
