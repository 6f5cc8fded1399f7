/*
 * Sealed base for forgot-email responses, which Gson decodes through the
 * ConfirmEmailForgotResponseDeserializer named in the @JsonAdapter annotation.
 */
package ru.evtatia.sdk.auth.account.emailChange.method

import com.google.gson.annotations.JsonAdapter

import ru.evtatia.sdk.auth.account.emailChange.deserializer.ConfirmEmailForgotResponseDeserializer

@JsonAdapter(ConfirmEmailForgotResponseDeserializer::class)
sealed class EmailChangeConfirmEmailForgotResponse
