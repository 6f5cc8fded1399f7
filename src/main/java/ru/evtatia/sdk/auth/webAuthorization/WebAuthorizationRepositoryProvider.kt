/*
 * Creates a WebAuthorizationRepository backed by the webAuthorizationApi of a client that
 * createApiClient builds from the given context, base URL, debug flag and user agent. A null base
 * URL and user agent are passed on unchanged.
 */
package ru.evtatia.sdk.auth.webAuthorization

import android.content.Context
import ru.evtatia.sdk.auth.createApiClient

object WebAuthorizationRepositoryProvider {
    fun create(
        context: Context,
        baseUrl: String? = null,
        isDebugMode: Boolean,
        applicationUserAgent: String? = null
    ): WebAuthorizationRepository =
        WebAuthorizationRepositoryImpl(
            api = createApiClient(
                context,
                baseUrl,
                isDebugMode,
                applicationUserAgent
            ).webAuthorizationApi
        )
}
