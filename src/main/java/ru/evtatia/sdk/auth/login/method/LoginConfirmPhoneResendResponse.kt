/*
 * Sealed base for phone-confirmation resend replies; Gson decodes it through the deserializer
 * named in @JsonAdapter.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.login.deserializer.ConfirmPhoneResendResponseDeserializer

@JsonAdapter(ConfirmPhoneResendResponseDeserializer::class)
internal sealed class LoginConfirmPhoneResendResponse
