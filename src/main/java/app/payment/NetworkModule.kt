/*
 * Builds the OkHttp client for the payment API and supplies the interceptor that keeps a sticky
 * session. createClientBuilder sets a 20 second read timeout, the TLS socket factory and trust
 * manager from the certificate checker, and the two interceptors. Its builder is then passed to
 * applyCertificatePins, which adds hostname checking and certificate pins and builds the client.
 * The interceptor shares stickyCookies across calls: a response carrying both sticky headers
 * replaces the stored pair, and later requests send that pair back.
 */
package app.payment

import dagger.Module
import dagger.Provides
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.TimeUnit

@Module
internal class NetworkModule {

    /**
     * Holds the last cookie and x-pod-sticky values that arrived together in a response. It is
     * volatile so that a pair stored on one call's thread is seen by calls on other threads.
     */
    @Volatile
    private var stickyCookies: Pair<String, String> = "" to ""

    companion object {
        /**
         * The sticky interceptor is an application interceptor, so it runs once per call. The
         * logging interceptor is a network interceptor, so it sees each request as sent, including
         * the headers the sticky interceptor added.
         */
        fun createClientBuilder(
            sslInteractor: CertificateChecker,
            stickySessionInterceptor: Interceptor,
            loggingInterceptor: HttpLoggingInterceptor,
        ): OkHttpClient.Builder = OkHttpClient()
            .newBuilder()
            .readTimeout(20000L, TimeUnit.MILLISECONDS)
            .sslSocketFactory(sslInteractor.sslContext().socketFactory, sslInteractor.trustManager())
            .addInterceptor(stickySessionInterceptor)
            .addNetworkInterceptor(loggingInterceptor)

        /**
         * Expects the builder from createClientBuilder and builds it, so settings added to that
         * builder afterwards are not part of the returned client.
         */
        fun applyCertificatePins(
            builder: OkHttpClient.Builder
        ): OkHttpClient {
            val trustedHostsList = listOf(
                "gate.pay-service.example",
                "media.bank-service.example",
                "stage1.gate.pay-service.example",
                "stage2.gate.pay-service.example",
                "metrics.test.bank-service.example",
                "shop-test.bank-service.example",
                "stage2.gate2.pay-service.example",
                "installments.example"
            )
            // A hostname not in the list fails verification and the connection is refused. For
            // hosts given to the pinner, the server's chain must also hold a certificate whose
            // SHA-256 key hash matches a listed one. The host with two hashes accepts either of
            // them.
            return builder.hostnameVerifier { hostname, _ ->
                trustedHostsList.contains(hostname)
            }
                .certificatePinner(
                    CertificatePinner.Builder()
                        .add(
                            "gate.pay-service.example",
                            "sha256/7elmVcrqe5LqpkOcZLcur1PUzJuCB56JAjzUweAxS2E="
                        )
                        .add(
                            "stage2.gate.pay-service.example",
                            "sha256/AcoaewjULXO16biY5lTYoeDGuovoBDGKMgwh3fyDjDY=",
                            "sha256/BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco="
                        )
                        .add(
                            "media.bank-service.example",
                            "sha256/Ei1eHlfkJAM6yEvZMEz/u6geFBk7ZYkeJFMGkTLJZ+c="
                        )
                        .add(
                            "metrics.test.bank-service.example",
                            "sha256/6X/tipg/L8FK8Oc1cjhP4TcNp/U8JnO3GO4yMUhDe8g="
                        )
                        .add(
                            "stage2.gate2.pay-service.example",
                            "sha256/ilPFlvGVgUY9unTxWhbEXXgAdgENG9LPA3sSylAFQXA="
                        )
                        .build()
                )
                .build()
        }
    }

    /**
     * Sticky session interceptor: sends the stored cookie and x-pod-sticky
     * values back to the server, adds the RqUID, UserTm and Accept-Language
     * headers and logs every request and response.
     *
     * @param globalExceptionHandler handler notified about timeouts and
     * 404 responses
     */
    @Provides
    internal fun provideStickySessionInterceptor(
        globalExceptionHandler: GlobalExceptionHandler,
    ): Interceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        // Reads the volatile field once so that both headers come from the same pair, even if
        // another call replaces it meanwhile.
        val currentSticky = stickyCookies
        // Session headers are attached only after a response has stored a non-empty cookie value.
        val rootRequest = if (currentSticky.first.isNotEmpty()) {
            originalRequest.newBuilder()
                .addHeader(
                    "Cookie",
                    currentSticky.first
                )
                .addHeader(
                    "x-pod-sticky",
                    currentSticky.second
                )
                .build()
        } else {
            originalRequest
        }

        // Every request gets a fresh RqUID: a random UUID with its four hyphens removed, which
        // leaves 32 hex characters. UserTm is the current local time to the second, with the zone
        // offset written as +HH:MM, or as Z at UTC.
        val requestWithUID = rootRequest.newBuilder()
            .addHeader(
                "RqUID",
                UUID.randomUUID().toString().replace("-", "")
            )
            .addHeader(
                "UserTm",
                ZonedDateTime
                    .now()
                    .format(
                        DateTimeFormatter.ofPattern(
                            "yyyy-MM-dd'T'HH:mm:ssXXX"
                        )
                    )
            )
            .addHeader(
                "Accept-Language",
                "RU"
            )
            .build()

        // A timeout is reported to the global handler and then rethrown, so the caller still sees
        // the failure.
        val response = try {
            chain.proceed(requestWithUID)
        } catch (exception: SocketTimeoutException) {
            globalExceptionHandler.handleException(
                NetworkErrorType.TIMEOUT_ERROR
            )
            throw exception
        }

        // A 404 is only reported; the response is still logged and returned.
        if (response.code == 404) {
            globalExceptionHandler.handleException(
                NetworkErrorType.ERROR_404
            )
        }

        // This is the last path segment of the URL actually requested, and it is used only to
        // label the log lines.
        val apiName = response.request.url.pathSegments[
            response.request.url.pathSize - 1
        ]
        Timber.i("REQUEST TO $apiName : $requestWithUID")

        // The stored pair is replaced only when both headers are present, so a response with just
        // one of them keeps the earlier session.
        if (response.headers["set-cookie"] != null
            && response.headers["x-pod-sticky"] != null
        ) {
            val cookies = response
                .headers["set-cookie"]
                .orEmpty()
            val stickyHeader = response
                .headers["x-pod-sticky"]
                .orEmpty()

            stickyCookies = cookies to stickyHeader
        }

        // peekBody copies the body into memory without consuming it, so the caller can still read
        // the original. Long.MAX_VALUE sets no limit, so the whole body is buffered.
        val responseBody = response.peekBody(Long.MAX_VALUE)
        val result = buildString {
            append(response.toString())
                .append("\n")
                .append("\n")
                .append("Headers")
                .append(":\n")
                .append(response.headers)
                .append("\n")
                .append("\n")
                .append("Body")
                .append(":\n")
                .append("{")
                .append(responseBody.string())
                .append("\n")
                .append("\n")
                .toString()
        }

        Timber.i("RESPONSE FROM $apiName : $result")
        // Returns the original response unchanged; the peeked copy serves only the log.
        return@Interceptor response
    }
}
