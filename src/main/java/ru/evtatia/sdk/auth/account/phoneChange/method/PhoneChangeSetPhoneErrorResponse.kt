/*
 * Failure variant of the set-phone response, carrying the ProcessError mapped from the JSON
 * "error" key.
 */
package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.model.ProcessError

internal data class PhoneChangeSetPhoneErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : PhoneChangeSetPhoneResponse()
