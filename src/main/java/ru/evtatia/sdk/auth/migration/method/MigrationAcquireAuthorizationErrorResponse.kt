/*
 * Error variant of the acquire-authorization response, holding the ProcessError read from the JSON
 * "error" field.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

internal data class MigrationAcquireAuthorizationErrorResponse(
    @SerializedName("error")
    val error: ProcessError
) : MigrationAcquireAuthorizationResponse()
