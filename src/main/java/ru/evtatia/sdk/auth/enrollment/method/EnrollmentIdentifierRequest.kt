package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.Origin

/**
 * [EnrollmentRequest.Type.IDENTIFIER] request.
 *
 * @property origin application origin.
 */
data class EnrollmentIdentifierRequest(
    @SerializedName("origin")
    val origin: Origin
) : EnrollmentRequest(Type.IDENTIFIER)
