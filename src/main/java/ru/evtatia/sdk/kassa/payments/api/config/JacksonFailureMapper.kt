/*
 * Turns a failed Retrofit response into an Exception by parsing its error body as JSON; responses
 * without an error body go to the fallback mapper instead.
 */
package ru.evtatia.sdk.kassa.payments.api.config

import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.HttpException
import retrofit2.Response
import ru.evtatia.sdk.kassa.payments.api.failures.FailureMapper

internal class JacksonFailureMapper(
    private val objectMapper: ObjectMapper,
    private val fallbackMapper: FailureMapper
) : FailureMapper {

    override fun map(response: Response<*>): Exception {
        return response.errorBody()?.run {
            try {
                val json = objectMapper.readTree(string())
                // A missing "error" key yields an HttpException; otherwise only the first listed
                // error is kept, or null when the list is empty.
                json["error"]?.let { errorTree ->
                    val error: ArgumentsError = objectMapper.treeToValue(errorTree, ArgumentsError::class.java)
                    when (error) {
                        is ArgumentsError.AnonymousRestriction -> AnonymousRestrictionFailure(error.errors.firstOrNull())
                        is ArgumentsError.Invalid -> Failure(error.errors.firstOrNull())
                    }
                } ?: HttpException(response)
            } catch (ex: Exception) {
                // Parse failures are returned as the result rather than thrown.
                ex
            }
        } ?: fallbackMapper.map(response)
    }
}
