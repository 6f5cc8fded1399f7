package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.account.passwordChange.deserializer.EnterPasswordForgotResponseDeserializer

/**
 * Response on new password enter.
 *
 */
@JsonAdapter(EnterPasswordForgotResponseDeserializer::class)
sealed class PasswordChangeEnterPasswordForgotResponse
