/*
 * Sorts an enter-phone reply into its error or success class by checking the JSON object for an
 * "error" key, then has the Gson context build that class from the unchanged element.
 */
package ru.evtatia.sdk.auth.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryEnterPhoneErrorResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryEnterPhoneResponse
import ru.evtatia.sdk.auth.passwordRecovery.method.PasswordRecoveryEnterPhoneSuccessResponse
import java.lang.reflect.Type

internal class EnterPhoneDeserializer: JsonDeserializer<PasswordRecoveryEnterPhoneResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PasswordRecoveryEnterPhoneResponse {
        // With no "error" key at all the success class is built, whatever other fields the object
        // holds or lacks.
        if (json.asJsonObject.has("error")) {
            return context.deserialize(json, PasswordRecoveryEnterPhoneErrorResponse::class.java)
        }
        return context.deserialize(json, PasswordRecoveryEnterPhoneSuccessResponse::class.java)
    }
}
