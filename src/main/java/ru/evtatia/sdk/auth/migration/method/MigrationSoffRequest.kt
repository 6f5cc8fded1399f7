/*
 * Request body for the SOFT migration type, sending the given Origin under "origin".
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.Origin

internal data class MigrationSoffRequest(
    @SerializedName("origin")
    val origin: Origin
) : MigrationRequest(MigrationRequest.Type.SOFT)
