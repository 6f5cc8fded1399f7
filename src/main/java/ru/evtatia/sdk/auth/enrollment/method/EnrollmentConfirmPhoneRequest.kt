/*
 * Payload for phone confirmation, which Gson writes as a single "value" string field.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

internal data class EnrollmentConfirmPhoneRequest(
    @SerializedName("value")
    val value: String
)
