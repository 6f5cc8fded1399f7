package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.enrollment.model.EnrollmentProcess

/**
 * Processed response to set email value.
 *
 * @param process next enrollment stage
 */
data class EnrollmentSetEmailSuccessResponse(@SerializedName("process") val process: EnrollmentProcess) :
        EnrollmentSetEmailResponse()
