/*
 * Error reply to a set-phone call, carrying the ProcessError read from the "error" key.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

data class MigrationSetPhoneErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : MigrationSetPhoneResponse()
