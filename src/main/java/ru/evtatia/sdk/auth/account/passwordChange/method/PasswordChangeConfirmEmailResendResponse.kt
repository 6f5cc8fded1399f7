/*
 * Sealed base for confirmation email resend replies; @JsonAdapter makes Gson decode it with
 * ConfirmEmailResendResponseDeserializer instead of reflection.
 */
package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.account.passwordChange.deserializer.ConfirmEmailResendResponseDeserializer

@JsonAdapter(ConfirmEmailResendResponseDeserializer::class)
internal sealed class PasswordChangeConfirmEmailResendResponse
