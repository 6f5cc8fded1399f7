/*
 * Turns a login-process JSON object into the concrete LoginProcess subtype that matches its "step"
 * field. It first reads "step" alone as a Step through the Gson context. It then deserializes the
 * whole object again as the class chosen for that step, through the same context. A step with no
 * branch here throws UpdateRequiredException instead of producing a result.
 */
package ru.evtatia.sdk.auth.login.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.UpdateRequiredException
import ru.evtatia.sdk.auth.login.model.LoginProcess
import ru.evtatia.sdk.auth.login.model.LoginProcessAcquireAuthorization
import ru.evtatia.sdk.auth.login.model.LoginProcessChooseAccount
import ru.evtatia.sdk.auth.login.model.LoginProcessConfirmEmail
import ru.evtatia.sdk.auth.login.model.LoginProcessConfirmPhone
import ru.evtatia.sdk.auth.login.model.LoginProcessEnterIdentifier
import ru.evtatia.sdk.auth.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.login.model.LoginProcessEnterPassword
import ru.evtatia.sdk.auth.login.model.LoginProcessFailure
import ru.evtatia.sdk.auth.login.model.LoginProcessSuccess
import ru.evtatia.sdk.auth.login.model.Step

internal class LoginProcessDeserializer : JsonDeserializer<LoginProcess> {

    /**
     * json must be a JSON object, since asJsonObject throws IllegalStateException for arrays,
     * primitives or JSON null.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LoginProcess {
        // Step is nullable because a missing "step" key gives null here. With Gson's default enum
        // handling, a name Step lacks also comes back as null rather than throwing.
        val step = context.deserialize<Step?>(
            json.asJsonObject.get("step"),
            Step::class.java
        )
        // Each branch passes the full object, "step" included, to the subtype class. Null or any
        // unmatched step falls to else and throws UpdateRequiredException. A target class that
        // resolved back to this deserializer would recurse without end.
        return when (step) {
            Step.ENTER_IDENTIFIER ->
                context.deserialize(json, LoginProcessEnterIdentifier::class.java)

            Step.CONFIRM_PHONE ->
                context.deserialize(json, LoginProcessConfirmPhone::class.java)

            Step.CONFIRM_EMAIL ->
                context.deserialize(json, LoginProcessConfirmEmail::class.java)

            Step.CHOOSE_ACCOUNT ->
                context.deserialize(json, LoginProcessChooseAccount::class.java)

            Step.ENTER_PASSWORD ->
                context.deserialize(json, LoginProcessEnterPassword::class.java)

            Step.ACQUIRE_AUTHORIZATION ->
                context.deserialize(json, LoginProcessAcquireAuthorization::class.java)

            Step.LOGIN_FAILURE ->
                context.deserialize(json, LoginProcessFailure::class.java)

            Step.LOGIN_SUCCESS ->
                context.deserialize(json, LoginProcessSuccess::class.java)

            Step.ENTER_OAUTH_CODE ->
                context.deserialize(json, LoginProcessEnterOauthCode::class.java)
            else -> throw UpdateRequiredException()
        }
    }
}
