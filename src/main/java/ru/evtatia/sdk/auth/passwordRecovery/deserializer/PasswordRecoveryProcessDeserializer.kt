/*
 * Turns a password-recovery process JSON object into one of seven concrete PasswordRecoveryProcess
 * classes in two passes. It first reads only the "step" member as a Step value. It then branches
 * on that value and asks the Gson context to map the full object onto the matching class. Each
 * branch passes the same element, so "step" is read again by the chosen class's own mapping. A
 * step without a branch ends in UpdateRequiredException.
 */
package ru.evtatia.sdk.auth.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.UpdateRequiredException
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcess
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcessChooseAccount
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcessConfirmEmail
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcessConfirmPhone
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcessEnterPhone
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcessFailure
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcessSetPassword
import ru.evtatia.sdk.auth.passwordRecovery.model.PasswordRecoveryProcessSuccess
import ru.evtatia.sdk.auth.passwordRecovery.model.Step
import java.lang.reflect.Type

class PasswordRecoveryProcessDeserializer : JsonDeserializer<PasswordRecoveryProcess> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): PasswordRecoveryProcess {
        // A missing "step" member gives a null element, which the context turns into null, and
        // Gson's enum mapping likewise returns null for a name it does not recognise; both cases
        // reach the else branch below.
        val step = context.deserialize<Step>(
            json.asJsonObject["step"],
            Step::class.java
        )
        // For example, a "step" that maps to Step.CONFIRM_EMAIL yields
        // PasswordRecoveryProcessConfirmEmail; null or any Step constant not listed here throws
        // UpdateRequiredException instead of returning a partial object.
        return when (step) {
            Step.ENTER_PHONE -> {
                context.deserialize(
                    json,
                    PasswordRecoveryProcessEnterPhone::class.java
                )
            }
            Step.CHOOSE_ACCOUNT -> {
                context.deserialize(
                    json,
                    PasswordRecoveryProcessChooseAccount::class.java
                )
            }
            Step.CONFIRM_PHONE -> {
                context.deserialize(
                    json,
                    PasswordRecoveryProcessConfirmPhone::class.java
                )
            }
            Step.CONFIRM_EMAIL -> {
                context.deserialize(
                    json,
                    PasswordRecoveryProcessConfirmEmail::class.java
                )
            }
            Step.SET_PASSWORD -> {
                context.deserialize(
                    json,
                    PasswordRecoveryProcessSetPassword::class.java
                )
            }
            Step.FAILURE -> {
                context.deserialize(
                    json,
                    PasswordRecoveryProcessFailure::class.java
                )
            }
            Step.SUCCESS -> {
                context.deserialize(
                    json,
                    PasswordRecoveryProcessSuccess::class.java
                )
            }
            else -> throw UpdateRequiredException()
        }
    }
}
