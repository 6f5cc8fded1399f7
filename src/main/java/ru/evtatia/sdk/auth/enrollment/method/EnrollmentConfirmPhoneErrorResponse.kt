/*
 * Failure outcome of phone confirmation, carrying the ProcessError parsed from the JSON "error"
 * field.
 */
package ru.evtatia.sdk.auth.enrollment.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.ProcessError

internal data class EnrollmentConfirmPhoneErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : EnrollmentConfirmPhoneResponse()
