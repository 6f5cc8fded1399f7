package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcess

/**
 * Processed response to enrollment confirm phone resend.
 *
 * @param process next enrollment state
 */
internal data class EnrollmentConfirmPhoneResendSuccessResponse(@SerializedName("process") val process: EnrollmentProcess) :
        EnrollmentConfirmPhoneResendResponse()
