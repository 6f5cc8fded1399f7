/*
 * Successful set-password reply, holding the MigrationProcess read from the "process" JSON key.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.migration.model.MigrationProcess

data class MigrationSetPasswordSuccessResponse(
    @SerializedName("process")
    val process: MigrationProcess
) : MigrationSetPasswordResponse()
