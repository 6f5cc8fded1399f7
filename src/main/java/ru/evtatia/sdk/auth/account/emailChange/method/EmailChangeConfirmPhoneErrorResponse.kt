/*
 * Error variant of the phone-confirm response, holding the ProcessError that Gson reads from the
 * JSON "error" key.
 */
package ru.evtatia.sdk.auth.account.emailChange.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

data class EmailChangeConfirmPhoneErrorResponse(
    @SerializedName("error") val error: ProcessError
) : EmailChangeConfirmPhoneResponse()
