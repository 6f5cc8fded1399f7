/*
 * Success outcome of email confirmation, carrying the EnrollmentProcess parsed from the JSON
 * "process" field.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcess

internal data class EnrollmentConfirmEmailSuccessResponse(
    @SerializedName("process")
    val process: EnrollmentProcess
) : EnrollmentConfirmEmailResponse()
