package com.jalvaren.baby_scope.di.module

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val authTokenStorage: AuthTokenStorage,
    private val tokenServiceHolder: TokenServiceHolder
) : Authenticator {

    // Token refresh is not performed; the failed request is not retried
    override fun authenticate(route: Route?, response: Response): Request? {
        return try {
            // Returning null tells OkHttp not to retry, so the 401 response reaches the caller.
            null
        } catch (e: Throwable) {
            throw Throwable()
        }
    }
}
