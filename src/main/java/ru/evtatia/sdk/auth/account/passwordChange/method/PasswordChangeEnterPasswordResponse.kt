package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.account.passwordChange.deserializer.EnterPasswordResponseDeserializer

/**
 * Password change response on send password step.
 *
 */
@JsonAdapter(EnterPasswordResponseDeserializer::class)
sealed class PasswordChangeEnterPasswordResponse
