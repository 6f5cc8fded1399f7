package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.account.passwordChange.deserializer.ConfirmPhoneResponseDeserializer

/**
 * Password change response on confirm phone step.
 *
 */
@JsonAdapter(ConfirmPhoneResponseDeserializer::class)
sealed class PasswordChangeConfirmPhoneResponse
