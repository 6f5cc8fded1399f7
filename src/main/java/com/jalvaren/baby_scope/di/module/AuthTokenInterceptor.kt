/*
 * Adds an Authorization header to each outgoing OkHttp request except those whose URL contains
 * "synthesize", which pass through unchanged; the header is "Bearer " plus the token read from
 * AuthTokenStorage.
 */
package com.jalvaren.baby_scope.di.module

import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(
    private val authTokenStorage: AuthTokenStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = if (chain.request().url.toString().contains("synthesize")) {
            chain.request().newBuilder()
        } else {
            val authTokenWithoutBearer = authTokenStorage.authTokenWithoutBearer

            chain.request().newBuilder()
                .addHeader("Authorization", "Bearer $authTokenWithoutBearer")
        }

        return chain.proceed(requestBuilder.build())
    }
}
