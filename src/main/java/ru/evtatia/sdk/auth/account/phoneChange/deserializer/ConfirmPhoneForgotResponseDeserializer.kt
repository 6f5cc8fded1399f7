/*
 * Chooses between the error and success forms of the forgot-confirmation response. Gson reaches
 * this class through the @JsonAdapter on PhoneChangeConfirmPhoneForgotResponse. The choice rests
 * only on whether the "error" key exists.
 */
package ru.evtatia.sdk.auth.account.phoneChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeConfirmPhoneForgotErrorResponse
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeConfirmPhoneForgotResponse
import ru.evtatia.sdk.auth.account.phoneChange.method.PhoneChangeConfirmPhoneForgotSuccessResponse

internal class ConfirmPhoneForgotResponseDeserializer : JsonDeserializer<PhoneChangeConfirmPhoneForgotResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PhoneChangeConfirmPhoneForgotResponse {
        // A response carrying an "error" field is parsed as an error response
        return with(json.asJsonObject) {
            if (has("error")) {
                // has checks only the key, so a member written as "error": null still takes this
                // branch.
                context.deserialize(json, PhoneChangeConfirmPhoneForgotErrorResponse::class.java)
            } else {
                // The concrete subclass is requested because asking for the sealed parent would
                // select this deserializer again.
                context.deserialize(json, PhoneChangeConfirmPhoneForgotSuccessResponse::class.java)
            }
        }
    }
}
