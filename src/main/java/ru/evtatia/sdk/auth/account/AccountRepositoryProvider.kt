/*
 * Builds an AccountRepository from an API client created from the context with the given base URL,
 * debug flag and user agent.
 */
package ru.evtatia.sdk.auth.account

import android.content.Context
import ru.evtatia.sdk.auth.createApiClient

object AccountRepositoryProvider {
    /**
     * Each call runs createApiClient again and returns a new repository instance.
     */
    fun create(
        context: Context,
        baseUrl: String? = null,
        isDebugMode: Boolean,
        applicationUserAgent: String? = null
    ): AccountRepository = AccountRepositoryImpl(
        api = context.createApiClient(
            baseUrl,
            isDebugMode,
            applicationUserAgent
        ).accountApi
    )
}
