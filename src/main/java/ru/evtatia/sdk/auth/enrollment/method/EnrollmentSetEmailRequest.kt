package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

/**
 * SetEmail request.
 *
 * @property value email value
 */
data class EnrollmentSetEmailRequest(@SerializedName("value") val value: String)
