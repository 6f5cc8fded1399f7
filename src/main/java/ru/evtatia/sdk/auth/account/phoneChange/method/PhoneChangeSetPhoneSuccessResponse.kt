/*
 * Success variant of the set-phone response, carrying the ChangePhoneProcess mapped from the JSON
 * "process" key.
 */
package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.account.model.ChangePhoneProcess

internal data class PhoneChangeSetPhoneSuccessResponse(
    @SerializedName("process")
    val process: ChangePhoneProcess
) : PhoneChangeSetPhoneResponse()
