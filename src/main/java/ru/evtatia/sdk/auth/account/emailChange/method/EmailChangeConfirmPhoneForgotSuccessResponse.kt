/*
 * Success subtype of EmailChangeConfirmPhoneForgotResponse; Gson fills its ChangeEmailProcess from
 * the "process" JSON field.
 */
package ru.evtatia.sdk.auth.account.emailChange.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.account.model.ChangeEmailProcess

data class EmailChangeConfirmPhoneForgotSuccessResponse(
    @SerializedName("process")
    val process: ChangeEmailProcess
) : EmailChangeConfirmPhoneForgotResponse()
