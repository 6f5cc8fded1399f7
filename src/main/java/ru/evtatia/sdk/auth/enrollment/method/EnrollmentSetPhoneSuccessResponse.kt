package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcess

/**
 * Response success for set phone method
 */
data class EnrollmentSetPhoneSuccessResponse(
    @SerializedName("process") val process: EnrollmentProcess
) : EnrollmentSetPhoneResponse()
