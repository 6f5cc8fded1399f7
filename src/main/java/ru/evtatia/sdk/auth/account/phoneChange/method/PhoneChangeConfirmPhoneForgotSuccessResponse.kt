/*
 * Success variant of the forgot-confirmation response. It is chosen when the JSON has no "error"
 * key and carries the ChangePhoneProcess from "process".
 */
package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.account.model.ChangePhoneProcess

internal data class PhoneChangeConfirmPhoneForgotSuccessResponse(
    @SerializedName("process")
    val process: ChangePhoneProcess,
) : PhoneChangeConfirmPhoneForgotResponse()
