/*
 * Reads the "step" field of a migration-process JSON object and builds the MigrationProcess
 * subtype that matches that step. The step is decoded first as a Step value through the Gson
 * context. The whole object, not just the step, is then deserialized again into the chosen
 * concrete class, so each subtype binds its own fields from the same top-level keys. A step with
 * no matching branch ends in UpdateRequiredException instead of a partial result.
 */
package ru.evtatia.sdk.auth.migration.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.UpdateRequiredException
import ru.evtatia.sdk.auth.migration.model.MigrationProcess
import ru.evtatia.sdk.auth.migration.model.MigrationProcessAcquireAuthorization
import ru.evtatia.sdk.auth.migration.model.MigrationProcessConfirmEmail
import ru.evtatia.sdk.auth.migration.model.MigrationProcessConfirmPhone
import ru.evtatia.sdk.auth.migration.model.MigrationProcessFailure
import ru.evtatia.sdk.auth.migration.model.MigrationProcessSetEmail
import ru.evtatia.sdk.auth.migration.model.MigrationProcessSetPassword
import ru.evtatia.sdk.auth.migration.model.MigrationProcessSetPhone
import ru.evtatia.sdk.auth.migration.model.MigrationProcessSetYandexToken
import ru.evtatia.sdk.auth.migration.model.MigrationProcessSuccess
import ru.evtatia.sdk.auth.migration.model.Step
import java.lang.reflect.Type

internal class MigrationProcessDeserializer : JsonDeserializer<MigrationProcess> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MigrationProcess {
        val jsonObject = json.asJsonObject
        // A missing "step" key gives a null element, which Gson turns into a null Step. A name
        // that Gson's enum adapter does not recognise also yields null.
        val step = context.deserialize<Step>(jsonObject["step"], Step::class.java)
        // A null step, or any Step constant not listed below, falls to the else branch and throws
        // UpdateRequiredException.
        val process: MigrationProcess = when (step) {
            Step.SET_PHONE -> context.deserialize(json, MigrationProcessSetPhone::class.java)
            Step.CONFIRM_PHONE -> {
                context.deserialize(json, MigrationProcessConfirmPhone::class.java)
            }
            Step.SET_PASSWORD -> {
                context.deserialize(json, MigrationProcessSetPassword::class.java)
            }
            Step.SET_EMAIL -> {
                context.deserialize(json, MigrationProcessSetEmail::class.java)
            }
            Step.CONFIRM_EMAIL -> {
                context.deserialize(json, MigrationProcessConfirmEmail::class.java)
            }
            Step.SET_YANDEX_TOKEN -> {
                context.deserialize(json, MigrationProcessSetYandexToken::class.java)
            }
            Step.ACQUIRE_AUTHORIZATION -> {
                context.deserialize(json, MigrationProcessAcquireAuthorization::class.java)
            }
            Step.MIGRATION_FAILURE -> {
                context.deserialize(json, MigrationProcessFailure::class.java)
            }
            Step.MIGRATION_SUCCESS -> {
                context.deserialize(json, MigrationProcessSuccess::class.java)
            }
            else -> throw UpdateRequiredException()
        }
        return process
    }
}
