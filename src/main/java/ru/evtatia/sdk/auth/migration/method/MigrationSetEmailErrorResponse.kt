/*
 * Error reply to a set-email call, carrying the ProcessError read from the "error" JSON key.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

data class MigrationSetEmailErrorResponse(
    @SerializedName("error")
    var error: ProcessError
) : MigrationSetEmailResponse()
