/*
 * Turns a JSON object from the email change flow into the ChangeEmailProcess subtype for the stage
 * it describes. The "step" field is read as a Step through the Gson context. The whole object,
 * step field included, is then parsed again as the matching concrete class. The six listed Step
 * values map one to one to six classes, and any other outcome ends in UpdateRequiredException
 * rather than a partial result.
 */
package ru.evtatia.sdk.auth.account.emailChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.UpdateRequiredException
import ru.evtatia.sdk.auth.account.emailChange.model.Step
import ru.evtatia.sdk.auth.account.model.ChangeEmailConfirmEmail
import ru.evtatia.sdk.auth.account.model.ChangeEmailConfirmPhone
import ru.evtatia.sdk.auth.account.model.ChangeEmailEnterPassword
import ru.evtatia.sdk.auth.account.model.ChangeEmailFailure
import ru.evtatia.sdk.auth.account.model.ChangeEmailProcess
import ru.evtatia.sdk.auth.account.model.ChangeEmailSetEmail
import ru.evtatia.sdk.auth.account.model.ChangeEmailSuccess
import java.lang.reflect.Type

class ChangeEmailProcessDeserializer : JsonDeserializer<ChangeEmailProcess?> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ChangeEmailProcess {
        // asJsonObject throws IllegalStateException when the payload is an array or a primitive,
        // so only JSON objects reach the step lookup.
        return when (context.deserialize<Step>(json.asJsonObject.get("step"), Step::class.java)) {
            Step.ENTER_PASSWORD -> context.deserialize(json, ChangeEmailEnterPassword::class.java)
            Step.CONFIRM_PHONE -> context.deserialize(json, ChangeEmailConfirmPhone::class.java)
            Step.CONFIRM_EMAIL -> context.deserialize(json, ChangeEmailConfirmEmail::class.java)
            Step.SET_EMAIL -> context.deserialize(json, ChangeEmailSetEmail::class.java)
            Step.SUCCESS -> context.deserialize(json, ChangeEmailSuccess::class.java)
            Step.FAILURE -> context.deserialize(json, ChangeEmailFailure::class.java)

            // unknown or missing step: the client is too old for this response
            else -> throw UpdateRequiredException()
        }
    }
}
