package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcess

/**
 * Enrollment response.
 *
 * @property process [EnrollmentProcess] that defines the next enrollment state
 * @property tmxSessionId optional tmx session id
 */
data class EnrollmentResponse(
        @SerializedName("process")
        val process: EnrollmentProcess,
        @SerializedName("tmxSessionId")
        val tmxSessionId: String?
)
