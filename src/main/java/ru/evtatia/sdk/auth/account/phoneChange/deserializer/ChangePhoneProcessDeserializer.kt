/*
 * Builds the concrete ChangePhoneProcess subtype from a JSON object. The "step" member is read
 * first as the Step enum through the same context. The whole object is then handed back to the
 * context as the matching subclass, which maps every other field.
 */
package ru.evtatia.sdk.auth.account.phoneChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.UpdateRequiredException
import ru.evtatia.sdk.auth.account.model.ChangePhoneConfirmPhone
import ru.evtatia.sdk.auth.account.model.ChangePhoneFailure
import ru.evtatia.sdk.auth.account.model.ChangePhoneProcess
import ru.evtatia.sdk.auth.account.model.ChangePhoneSetPhone
import ru.evtatia.sdk.auth.account.model.ChangePhoneSuccess
import ru.evtatia.sdk.auth.account.phoneChange.model.Step

class ChangePhoneProcessDeserializer : JsonDeserializer<ChangePhoneProcess> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChangePhoneProcess {
        // asJsonObject throws if the element is not a JSON object. A missing step member, or a
        // name Gson cannot map to Step, gives null here.
        val step = context.deserialize<Step>(json.asJsonObject[STEP], Step::class.java)
        return when (step) {
            Step.SET_PHONE -> context.deserialize(json, ChangePhoneSetPhone::class.java)
            Step.CONFIRM_PHONE -> context.deserialize(json, ChangePhoneConfirmPhone::class.java)
            Step.SUCCESS -> context.deserialize(json, ChangePhoneSuccess::class.java)
            Step.FAILURE -> context.deserialize(json, ChangePhoneFailure::class.java)
            else -> {
                // Reached for null and for any Step constant not listed above.
                throw UpdateRequiredException()
            }
        }
    }

    private companion object {
        const val STEP = "step"
    }
}
