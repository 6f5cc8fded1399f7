package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName

/**
 * Request for SetPhone method
 * @property phone - phone number
 * @property countryCode - country code
 */
data class EnrollmentSetPhoneRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("countryCode") val countryCode: String
)
