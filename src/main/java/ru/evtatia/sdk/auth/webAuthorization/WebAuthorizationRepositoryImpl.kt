/*
 * Gets a landing URL by posting the target URL with the caller's bearer token to
 * WebAuthorizationApi and parsing the reply into a Result.
 */
package ru.evtatia.sdk.auth.webAuthorization

import ru.evtatia.sdk.auth.Result
import ru.evtatia.sdk.auth.execute
import ru.evtatia.sdk.auth.parseResponse
import ru.evtatia.sdk.auth.webAuthorization.method.WebAuthorizationRequest

internal class WebAuthorizationRepositoryImpl(private val api: WebAuthorizationApi) : WebAuthorizationRepository {

    override suspend fun getLandingUrl(
        token: String,
        targetUrl: String
    ): Result<String> = execute {
        val result = api.webAuthorization(
            prepareAuthorizationHeader(token),
            WebAuthorizationRequest(targetUrl)
        ).parseResponse()
        // A success keeps only its landingUrl. A failure's value is put into a new Fail so it fits
        // Result<String>.
        when (result) {
            is Result.Success -> Result.Success(result.value.landingUrl)
            is Result.Fail -> Result.Fail(result.value)
        }
    }

    /**
     * Builds the Authorization value in the Bearer scheme. For example, token abc gives "Bearer
     * abc".
     */
    private fun prepareAuthorizationHeader(token: String) = "Bearer $token"

}
