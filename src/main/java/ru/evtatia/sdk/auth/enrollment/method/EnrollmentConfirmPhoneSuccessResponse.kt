package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcess

/**
 * Processed response to enrollment confirm phone.
 *
 * @param process next enrollment state
 */
data class EnrollmentConfirmPhoneSuccessResponse(@SerializedName("process") val process: EnrollmentProcess) :
        EnrollmentConfirmPhoneResponse()
