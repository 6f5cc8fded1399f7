/*
 * Sealed base for forgot-password phone confirmation replies; @JsonAdapter makes Gson decode it
 * with ConfirmPhoneForgotResponseDeserializer instead of reflection.
 */
package ru.evtatia.sdk.auth.account.passwordChange.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.account.passwordChange.deserializer.ConfirmPhoneForgotResponseDeserializer

@JsonAdapter(ConfirmPhoneForgotResponseDeserializer::class)
internal sealed class PasswordChangeConfirmPhoneForgotResponse
