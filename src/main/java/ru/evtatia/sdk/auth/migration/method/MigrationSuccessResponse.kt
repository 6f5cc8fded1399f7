/*
 * Success outcome of a migration request, with the next MigrationProcess and a tmxSessionId that
 * may be null when the response leaves it out.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.migration.model.MigrationProcess

internal data class MigrationSuccessResponse(
    @SerializedName("process")
    val process: MigrationProcess,
    @SerializedName("tmxSessionId")
    val tmxSessionId: String?
) : MigrationResponse()
