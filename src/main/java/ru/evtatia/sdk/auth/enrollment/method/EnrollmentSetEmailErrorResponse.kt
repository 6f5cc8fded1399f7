package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

/**
 * Processed error response to set email value.
 *
 * @param error error occurred
 */
data class EnrollmentSetEmailErrorResponse(@SerializedName("error") val error: ProcessError) : EnrollmentSetEmailResponse()
