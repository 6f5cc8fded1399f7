/*
 * Picks a ChangePasswordProcess subtype for one JSON object by first reading its "step" field as a
 * Step. It then has the same Gson context deserialize the whole object into the class for that
 * step. Six steps are mapped. Anything else throws UpdateRequiredException instead of returning a
 * default.
 */
package ru.evtatia.sdk.auth.account.passwordChange.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.UpdateRequiredException
import ru.evtatia.sdk.auth.account.model.ChangePasswordConfirmEmail
import ru.evtatia.sdk.auth.account.model.ChangePasswordConfirmPhone
import ru.evtatia.sdk.auth.account.model.ChangePasswordEnterPassword
import ru.evtatia.sdk.auth.account.model.ChangePasswordFailure
import ru.evtatia.sdk.auth.account.model.ChangePasswordProcess
import ru.evtatia.sdk.auth.account.model.ChangePasswordSetPassword
import ru.evtatia.sdk.auth.account.model.ChangePasswordSuccess
import ru.evtatia.sdk.auth.account.passwordChange.model.Step
import java.lang.reflect.Type

internal class ChangePasswordProcessDeserializer : JsonDeserializer<ChangePasswordProcess> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ChangePasswordProcess {
        // asJsonObject throws if the payload is not a JSON object. nextStep is nullable, and the
        // when below sends null to the else branch, the same as any constant without a case.
        val nextStep: Step? = context.deserialize(json.asJsonObject["step"], Step::class.java)
        return when (nextStep) {
            Step.ENTER_PASSWORD -> {
                // The full object, step field included, is passed on, so the chosen class reads
                // all of its fields from the same JSON. For example, a step that reads as
                // ENTER_PASSWORD yields a ChangePasswordEnterPassword.
                context.deserialize(
                    json,
                    ChangePasswordEnterPassword::class.java,
                )
            }

            Step.CONFIRM_PHONE -> {
                context.deserialize(
                    json,
                    ChangePasswordConfirmPhone::class.java,
                )
            }

            Step.CONFIRM_EMAIL -> {
                context.deserialize(
                    json,
                    ChangePasswordConfirmEmail::class.java,
                )
            }

            Step.SET_PASSWORD -> {
                context.deserialize(
                    json,
                    ChangePasswordSetPassword::class.java,
                )
            }

            Step.SUCCESS -> {
                context.deserialize(
                    json,
                    ChangePasswordSuccess::class.java,
                )
            }

            Step.FAILURE -> {
                context.deserialize(
                    json,
                    ChangePasswordFailure::class.java,
                )
            }

            else -> {
                // Reached for null or any Step without a case above, so a step this code has no
                // class for surfaces as an exception rather than a half-filled object.
                throw UpdateRequiredException()
            }
        }
    }
}
