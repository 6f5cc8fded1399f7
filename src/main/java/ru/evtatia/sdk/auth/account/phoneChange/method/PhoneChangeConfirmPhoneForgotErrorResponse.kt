/*
 * Error variant of the forgot-confirmation response, holding the ProcessError from the "error"
 * member.
 */
package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.ProcessError

internal data class PhoneChangeConfirmPhoneForgotErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : PhoneChangeConfirmPhoneForgotResponse()
