package ru.evtatia.sdk.auth.login.model

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.Process
import ru.evtatia.sdk.auth.login.deserializer.LoginProcessDeserializer

/**
 * Base class for describing objects
 * in the various stages of the login process
 *
 */
@JsonAdapter(LoginProcessDeserializer::class)
sealed class LoginProcess : Process
