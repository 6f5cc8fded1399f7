/*
 * Reads the token from SharedPreferencesRepository on every access, giving an empty string when
 * none is stored.
 */
package com.jalvaren.baby_scope.di.module

import com.jalvaren.baby_scope.repository.SharedPreferencesRepository

class AuthTokenStorageImpl(
    private val preferences: SharedPreferencesRepository
) : AuthTokenStorage {

    override val authTokenWithoutBearer: String
        get() {
            return preferences.token ?: ""
        }
}
