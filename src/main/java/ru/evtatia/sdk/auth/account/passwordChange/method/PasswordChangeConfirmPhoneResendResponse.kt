package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.account.passwordChange.deserializer.ConfirmPhoneResendResponseDeserializer

/**
 * Password change response on resend enter phone.
 *
 */
@JsonAdapter(ConfirmPhoneResendResponseDeserializer::class)
sealed class PasswordChangeConfirmPhoneResendResponse
