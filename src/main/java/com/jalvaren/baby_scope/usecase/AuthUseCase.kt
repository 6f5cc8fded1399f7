/*
 * Sends sign-in and registration requests through the auth repository's API. Each reply goes
 * through checkForError, and both sign-in calls then unwrap the reply's data with !!, so a reply
 * without data fails the stream.
 */
package com.jalvaren.baby_scope.usecase

import com.jalvaren.baby_scope.App
import com.jalvaren.baby_scope.data.auth.AuthGoogleRequest
import com.jalvaren.baby_scope.data.auth.LanguageDtoRequest
import com.jalvaren.baby_scope.data.auth.VkAuthRequest
import com.jalvaren.baby_scope.data.checkForError
import com.jalvaren.baby_scope.repository.AuthRepository
import javax.inject.Inject

class AuthUseCase {

    init {
        App.component.inject(this)
    }

    @Inject
    lateinit var authRepository: AuthRepository

    fun vkAuth(vkToken: String, email: String) = authRepository.api
        .vkAuth(VkAuthRequest(vkToken, email))
        .checkForError()
        .map { it.data!! }

    /**
     * A null token is sent as an empty string, not as null.
     */
    fun authGoogle(token: String?) = authRepository.api
        .authGoogle(AuthGoogleRequest(token.orEmpty()))
        .checkForError()
        .map { it.data!! }

    /**
     * Unlike the two sign-in calls, the checked reply is returned whole, without unwrapping its
     * data.
     */
    fun register(language: String) = authRepository.api
        .register(LanguageDtoRequest(language))
        .checkForError()

}
