/*
 * Sealed base for email confirmation replies; @JsonAdapter makes Gson decode it with
 * ConfirmEmailResponseDeserializer instead of reflection.
 */
package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.account.passwordChange.deserializer.ConfirmEmailResponseDeserializer

@JsonAdapter(ConfirmEmailResponseDeserializer::class)
internal sealed class PasswordChangeConfirmEmailResponse
