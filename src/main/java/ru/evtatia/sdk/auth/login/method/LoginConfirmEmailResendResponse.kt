/*
 * Base of the email-resend responses, which Gson decodes through
 * ConfirmEmailResendResponseDeserializer, set by JsonAdapter.
 */
package ru.evtatia.sdk.auth.login.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.login.deserializer.ConfirmEmailResendResponseDeserializer

@JsonAdapter(ConfirmEmailResendResponseDeserializer::class)
internal sealed class LoginConfirmEmailResendResponse
