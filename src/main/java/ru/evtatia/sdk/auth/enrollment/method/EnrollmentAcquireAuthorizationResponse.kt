/*
 * Sealed, abstract base for acquire-authorization results; @JsonAdapter makes Gson build it
 * through the named deserializer rather than by reflection.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.JsonAdapter
import ru.evtatia.sdk.auth.enrollment.deserializer.EnrollmentAcquireAuthorizationResponseDeserializer

@JsonAdapter(EnrollmentAcquireAuthorizationResponseDeserializer::class)
internal sealed class EnrollmentAcquireAuthorizationResponse
