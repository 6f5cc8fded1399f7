/*
 * Sealed base for the enrollment process states; Gson always decodes it through
 * EnrollmentProcessDeserializer, which must return a concrete subclass.
 */
package ru.evtatia.sdk.auth.enrollment.model

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.Process
import ru.evtatia.sdk.auth.enrollment.deserializer.EnrollmentProcessDeserializer

@JsonAdapter(EnrollmentProcessDeserializer::class)
sealed class EnrollmentProcess : Process
