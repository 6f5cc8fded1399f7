/*
 * Success variant of the acquire-authorization response, carrying the MigrationProcess read from
 * the JSON "process" field.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.migration.model.MigrationProcess

internal data class MigrationAcquireAuthorizationSuccessResponse(
    @SerializedName("process")
    val process: MigrationProcess
) : MigrationAcquireAuthorizationResponse()
