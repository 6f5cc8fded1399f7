/*
 * Maps a failed response to an Exception: status 304 gives the shared notModified value, otherwise
 * the error body is read as ErrorResponse and converted by toFailure.
 */
package ru.evtatia.sdk.kassa.payments.api.failures

import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.HttpException
import retrofit2.Response
import ru.evtatia.sdk.kassa.payments.api.ErrorResponse
import ru.evtatia.sdk.kassa.payments.model.notModified

internal class HttpFailureMapper(private val objectMapper: ObjectMapper) :
    FailureMapper {
    override fun map(response: Response<*>): Exception {
        return if (response.raw().code() == 304) {
            notModified
        } else {
            response.errorBody()?.run {
                try {
                    val errorResponse: ErrorResponse = objectMapper.readValue(string(), ErrorResponse::class.java)
                    errorResponse.toFailure()
                } catch (ex: Exception) {
                    // An unparsable body returns its parse exception; no body at all builds an
                    // HttpException.
                    ex
                }
            } ?: HttpException(response)
        }
    }
}
