/*
 * Read-only source of an auth token string for its callers.
 */
package com.jalvaren.baby_scope.di.module

interface AuthTokenStorage {
    val authTokenWithoutBearer: String
}
