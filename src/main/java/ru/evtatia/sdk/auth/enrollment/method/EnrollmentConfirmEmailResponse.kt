/*
 * Sealed base for email-confirmation results; Gson decodes it through ConfirmEmailDeserializer,
 * not by reflection.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.enrollment.deserializer.ConfirmEmailDeserializer

@JsonAdapter(ConfirmEmailDeserializer::class)
internal sealed class EnrollmentConfirmEmailResponse
