/*
 * Sealed base for forgot-password email confirmation replies; @JsonAdapter makes Gson decode it
 * with ConfirmEmailForgotResponseDeserializer instead of reflection.
 */
package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.account.passwordChange.deserializer.ConfirmEmailForgotResponseDeserializer

@JsonAdapter(ConfirmEmailForgotResponseDeserializer::class)
internal sealed class PasswordChangeConfirmEmailForgotResponse
