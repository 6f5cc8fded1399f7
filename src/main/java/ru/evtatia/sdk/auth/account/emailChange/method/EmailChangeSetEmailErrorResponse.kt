/*
 * Error subtype of EmailChangeSetEmailResponse; Gson reads its ProcessError from the "error" JSON
 * field.
 */
package ru.evtatia.sdk.auth.account.emailChange.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

data class EmailChangeSetEmailErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : EmailChangeSetEmailResponse()
