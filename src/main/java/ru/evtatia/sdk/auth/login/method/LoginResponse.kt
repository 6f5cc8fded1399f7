package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.login.deserializer.LoginResponseDeserializer

/**
 * Base class for different types
 * of the login process response
 *
 */
@JsonAdapter(LoginResponseDeserializer::class)
sealed class LoginResponse
