/*
 * Chooses the concrete Gson type for a choose-account reply by checking for a top-level "error"
 * key. The context then deserializes the same JSON into the chosen error or success class.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.login.method.LoginChooseAccountSuccessResponse

internal class ChooseAccountResponseDeserializer : JsonDeserializer<LoginChooseAccountResponse> {

    override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
    ): LoginChooseAccountResponse {
        // Only the key's presence counts, so "error": null still picks the error class.
        // asJsonObject throws if the reply is not a JSON object.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, LoginChooseAccountErrorResponse::class.java)
        } else {
            context.deserialize(json, LoginChooseAccountSuccessResponse::class.java)
        }
    }

}
