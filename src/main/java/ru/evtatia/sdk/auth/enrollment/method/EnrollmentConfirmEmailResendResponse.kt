/*
 * Sealed base for email-resend results; Gson cannot instantiate it, so @JsonAdapter routes
 * decoding through ConfirmEmailResendDeserializer.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.enrollment.deserializer.ConfirmEmailResendDeserializer

@JsonAdapter(ConfirmEmailResendDeserializer::class)
internal sealed class EnrollmentConfirmEmailResendResponse
