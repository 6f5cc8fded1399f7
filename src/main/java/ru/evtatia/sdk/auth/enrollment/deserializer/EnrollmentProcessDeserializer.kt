/*
 * Rebuilds an enrollment process object as the model class for its current step. The step field is
 * read first and converted through the same context, so Step's enum mapping applies. The full,
 * unchanged JSON object is then deserialized into the class chosen for that step. A step this code
 * has no class for is reported as UpdateRequiredException rather than returned as a generic
 * object.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.UpdateRequiredException
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcessAcquireAuthorization
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcessConfirmEmail
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcessConfirmPhone
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcessFailure
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcessSetEmail
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcessSetPassword
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcessSetPhone
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcessSuccess
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcessSuggestAccount
import ru.evtatia.sdk.auth.enrollment.model.Step
import java.lang.reflect.Type

internal class EnrollmentProcessDeserializer : JsonDeserializer<EnrollmentProcess> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentProcess {

        // If step is absent, get returns null and the context passes that null back. Under Gson's
        // default enum handling, a name matching no Step constant also becomes null, which is why
        // the result is cast to a nullable Step.
        val step = context.deserialize(
            json.asJsonObject.get("step"),
            Step::class.java
        ) as Step?

        return when (step) {
            // Every case hands over the original json, so the step class receives all fields, step
            // included, and not just the remainder.
            Step.SET_PHONE -> context.deserialize(json, EnrollmentProcessSetPhone::class.java)
            Step.CONFIRM_PHONE -> context.deserialize(json, EnrollmentProcessConfirmPhone::class.java)
            Step.SET_PASSWORD -> context.deserialize(json, EnrollmentProcessSetPassword::class.java)
            Step.SUGGEST_ACCOUNT -> context.deserialize(json, EnrollmentProcessSuggestAccount::class.java)
            Step.SET_EMAIL -> context.deserialize(json, EnrollmentProcessSetEmail::class.java)
            Step.CONFIRM_EMAIL -> context.deserialize(json, EnrollmentProcessConfirmEmail::class.java)
            Step.ACQUIRE_AUTHORIZATION -> context.deserialize(json, EnrollmentProcessAcquireAuthorization::class.java)
            Step.ENROLLMENT_FAILURE -> context.deserialize(json, EnrollmentProcessFailure::class.java)
            // Anything not matched above, including the null from a missing or unknown step,
            // reaches the else branch and throws UpdateRequiredException, so no caller gets a
            // half-built process.
            Step.ENROLLMENT_SUCCESS -> context.deserialize(json, EnrollmentProcessSuccess::class.java)
            else -> throw UpdateRequiredException()
        }
    }
}
