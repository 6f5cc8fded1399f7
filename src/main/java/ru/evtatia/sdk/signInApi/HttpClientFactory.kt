/*
 * Builds the Ktor HttpClient for the sign-in API from a SignInSdkConfig, on a platform engine
 * given a 30-second timeout and the debug flag. createHttpClient runs four setup steps: kotlinx
 * JSON, default URL and headers, response validation, then logging. Each request is rebased under
 * the configured host plus a fixed API path and carries a bearer token and optional agent and
 * language headers. Statuses other than 200 become typed exceptions, some after decoding an error
 * body.
 */
package ru.evtatia.sdk.signInApi

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.receive
import io.ktor.client.features.HttpResponseValidator
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom
import io.github.aakira.napier.Napier
import kotlinx.serialization.json.Json
import ru.evtatia.sdk.signInApi.error.ErrorResponse
import ru.evtatia.sdk.signInApi.error.InvalidTokenException
import ru.evtatia.sdk.signInApi.error.PermissionErrorException
import ru.evtatia.sdk.signInApi.error.ProcessingRequestError
import ru.evtatia.sdk.signInApi.error.ProcessingRequestException
import ru.evtatia.sdk.signInApi.error.RuleViolationError
import ru.evtatia.sdk.signInApi.error.RuleViolationException
import ru.evtatia.sdk.signInApi.error.TechnicalErrorException

object HttpClientFactory {
    private const val DEFAULT_TIMEOUT_SEC = 30L
    private const val HEADER_X_APPLICATION_USER_AGENT = "X-Application-User-Agent"

    fun createHttpClient(config: SignInSdkConfig): HttpClient {
        val engine = Platform.createHttpEngine(DEFAULT_TIMEOUT_SEC, config.isDebug)
        return HttpClient(engine, {
            setupJson()
            setupDefaultRequest(config)
            setupHttpResponseValidator()
            setupLogging()
        })
    }

    private fun HttpClientConfig<*>.setupJson() {
        install(JsonFeature) {
            val json = Json {
                // Extra fields in server JSON are skipped instead of failing decoding.
                ignoreUnknownKeys = true
                useAlternativeNames = false
            }
            serializer = KotlinxSerializer(json)
        }
    }

    private fun HttpClientConfig<*>.setupDefaultRequest(config: SignInSdkConfig) {
        defaultRequest {
            url {
                protocol = URLProtocol.HTTPS
                // Route the request path under the API base path of the configured host
                val host = URLBuilder().takeFrom(config.host)
                host.encodedPath = host.encodedPath + "/api/yooid/v1" + this@defaultRequest.url.encodedPath
                // Copies the rebuilt URL back into the request, replacing what was set before.
                takeFrom(host)
            }
            header(HttpHeaders.Authorization, "Bearer ${config.token}")
            // Each optional header is added only when its config value is non-null.
            config.userAgent?.let {
                header(HttpHeaders.UserAgent, it)
            }
            config.applicationUserAgent?.let {
                header(HEADER_X_APPLICATION_USER_AGENT, it)
            }
            config.acceptLanguage?.let {
                header(HttpHeaders.AcceptLanguage, it)
            }
            // Set directly on the headers map so every request declares a JSON body.
            headers[HttpHeaders.ContentType] = ContentType.Application.Json.toString()
        }
    }

    private fun HttpClientConfig<*>.setupHttpResponseValidator() {
        // Turns off Ktor's built-in status check so the validator below alone decides which
        // responses fail.
        expectSuccess = false
        HttpResponseValidator {
            validateResponse { response ->
                when (response.status.value) {
                    // Only 200 passes; any other status without its own branch, such as 201 or
                    // 204, ends in TechnicalErrorException carrying the response text.
                    HttpStatusCode.OK.value -> return@validateResponse
                    HttpStatusCode.Accepted.value -> {
                        // A 202 body is read as a processing error, and its retryAfter is passed
                        // to the caller in the exception.
                        val error = response.call.receive<ErrorResponse<ProcessingRequestError>>()
                        throw ProcessingRequestException(error.error.retryAfter)
                    }
                    HttpStatusCode.Forbidden.value -> {
                        throw PermissionErrorException()
                    }
                    HttpStatusCode.BadRequest.value -> {
                        // A 400 body names the violated rule, which RuleViolationException
                        // carries.
                        val error = response.call.receive<ErrorResponse<RuleViolationError>>()
                        throw RuleViolationException(error.error.rule)
                    }
                    HttpStatusCode.Unauthorized.value -> {
                        throw InvalidTokenException()
                    }
                    else -> throw TechnicalErrorException("$response")
                }
            }
        }
    }

    private fun HttpClientConfig<*>.setupLogging() {
        install(Logging) {
            // BODY level includes request and response bodies in the log output.
            level = LogLevel.BODY
            logger = object : Logger {
                override fun log(message: String) {
                    // Messages are written at debug level under the "HttpClient" tag; the lambda
                    // builds the message only when Napier calls it.
                    Napier.d(tag = "HttpClient") { message }
                }
            }
        }
    }
}
