/*
 * Error variant of the forgot-phone response, holding the ProcessError that Gson reads from the
 * JSON "error" key.
 */
package ru.evtatia.sdk.auth.account.emailChange.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

data class EmailChangeConfirmPhoneForgotErrorResponse(
    @SerializedName("error") val error: ProcessError
) : EmailChangeConfirmPhoneForgotResponse()
