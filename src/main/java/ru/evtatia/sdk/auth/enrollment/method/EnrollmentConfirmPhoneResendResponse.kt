/*
 * Sealed base for phone-resend results; Gson cannot instantiate it, so @JsonAdapter routes
 * decoding through ConfirmPhoneResendDeserializer.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.enrollment.deserializer.ConfirmPhoneResendDeserializer

@JsonAdapter(ConfirmPhoneResendDeserializer::class)
internal sealed class EnrollmentConfirmPhoneResendResponse
