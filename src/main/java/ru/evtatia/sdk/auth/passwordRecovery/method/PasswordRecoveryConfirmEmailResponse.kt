package ru.evtatia.sdk.auth.passwordRecovery.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.passwordRecovery.deserializer.ConfirmEmailDeserializer

/**
 * Response for Password Recovery confirm email
 * Deserialized by [ConfirmEmailDeserializer]
 */
@JsonAdapter(ConfirmEmailDeserializer::class)
internal sealed class PasswordRecoveryConfirmEmailResponse
