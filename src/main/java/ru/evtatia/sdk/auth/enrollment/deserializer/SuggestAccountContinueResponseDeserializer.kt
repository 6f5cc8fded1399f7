/*
 * Splits the reply to continuing from the suggested-account step into an error or a success
 * response object, based on the raw JSON, before Gson maps any fields into the chosen class.
 */
package ru.evtatia.sdk.auth.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSuggestAccountContinueErrorResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSuggestAccountContinueResponse
import ru.evtatia.sdk.auth.enrollment.method.EnrollmentSuggestAccountContinueSuccessResponse
import java.lang.reflect.Type

internal class SuggestAccountContinueResponseDeserializer :
    JsonDeserializer<EnrollmentSuggestAccountContinueResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EnrollmentSuggestAccountContinueResponse {
        // The decision rests only on whether the error member exists. Its value, even JSON null,
        // does not matter, and an object lacking it becomes the success class with no further
        // check. A JSON array or primitive throws at asJsonObject before either branch runs.
        return if (json.asJsonObject.has("error")) {
            context.deserialize(json, EnrollmentSuggestAccountContinueErrorResponse::class.java)
        } else {
            context.deserialize(json, EnrollmentSuggestAccountContinueSuccessResponse::class.java)
        }
    }
}
