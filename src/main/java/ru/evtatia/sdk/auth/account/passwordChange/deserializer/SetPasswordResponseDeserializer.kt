/*
 * Turns a PasswordChangeSetPasswordResponse payload into its error or success class, decided
 * solely by a top-level "error" key. The Gson context then reads the full element into the class
 * that was selected.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeSetPasswordErrorResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeSetPasswordResponse
import ru.evtatia.sdk.auth.account.passwordChange.method.PasswordChangeSetPasswordSuccessResponse
import java.lang.reflect.Type

internal class SetPasswordResponseDeserializer : JsonDeserializer<PasswordChangeSetPasswordResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): PasswordChangeSetPasswordResponse {
        // Key presence alone selects the branch: {"error": null} goes to the error class, and {}
        // goes to the success class. Array or primitive input throws at asJsonObject before either
        // branch is reached.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(
                json,
                PasswordChangeSetPasswordErrorResponse::class.java,
            )
        } else {
            context.deserialize(
                json,
                PasswordChangeSetPasswordSuccessResponse::class.java,
            )
        }
    }
}
