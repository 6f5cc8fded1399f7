package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.ProcessError

/**
 * Response failure for SetPhone method
 */
data class EnrollmentSetPhoneErrorResponse(
    @SerializedName("error") val error: ProcessError
) : EnrollmentSetPhoneResponse()
