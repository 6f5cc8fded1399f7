package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.passwordRecovery.deserializer.ConfirmPhoneResendDeserializer

/**
 * Response for Password Recovery confirm phone resend
 * Deserialized by [ConfirmPhoneResendDeserializer]
 */
@JsonAdapter(ConfirmPhoneResendDeserializer::class)
internal sealed class PasswordRecoveryConfirmPhoneResendResponse
