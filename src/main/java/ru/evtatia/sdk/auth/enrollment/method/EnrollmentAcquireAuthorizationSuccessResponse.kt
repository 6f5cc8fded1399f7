/*
 * Success outcome of acquiring enrollment authorization, carrying the EnrollmentProcess parsed
 * from the JSON "process" field.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcess

internal data class EnrollmentAcquireAuthorizationSuccessResponse(
    @SerializedName("process")
    val process: EnrollmentProcess
) : EnrollmentAcquireAuthorizationResponse()
