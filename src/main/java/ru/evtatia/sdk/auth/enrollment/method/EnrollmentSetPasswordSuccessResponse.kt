package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcess

/**
 * Response success for EnrollmentSetPassword method
 */
data class EnrollmentSetPasswordSuccessResponse(
    @SerializedName("process") val process: EnrollmentProcess
) : EnrollmentSetPasswordResponse()
