package ru.evtatia.sdk.auth.passwordRecovery.model

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.Process
import ru.evtatia.sdk.auth.passwordRecovery.deserializer.PasswordRecoveryProcessDeserializer

/**
 * @see ru.evtatia.sdk.auth.passwordRecovery.deserializer.PasswordRecoveryProcessDeserializer
 */
@JsonAdapter(PasswordRecoveryProcessDeserializer::class)
sealed class PasswordRecoveryProcess : Process
