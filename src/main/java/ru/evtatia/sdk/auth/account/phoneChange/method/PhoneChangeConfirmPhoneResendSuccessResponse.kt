/*
 * Success variant of the resend response, holding the ChangePhoneProcess read from the JSON
 * "process" key.
 */
package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.account.model.ChangePhoneProcess

internal data class PhoneChangeConfirmPhoneResendSuccessResponse(
    @SerializedName("process")
    val process: ChangePhoneProcess
): PhoneChangeConfirmPhoneResendResponse()
