/*
 * Success subtype of EmailChangeEnterPasswordResponse; Gson fills its ChangeEmailProcess from the
 * "process" JSON field when decoding.
 */
package ru.evtatia.sdk.auth.account.emailChange.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.account.model.ChangeEmailProcess

data class EmailChangeEnterPasswordSuccessResponse(
    @SerializedName("process")
    val process: ChangeEmailProcess
) : EmailChangeEnterPasswordResponse()
