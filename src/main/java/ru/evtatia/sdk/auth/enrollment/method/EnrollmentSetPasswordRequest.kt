package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

/**
 * SetPassword request.
 *
 * @property value password value
 */
data class EnrollmentSetPasswordRequest(@SerializedName("value") val value: String)
