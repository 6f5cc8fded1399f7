/*
 * Acquire-authorization migration step that carries the shared Process fields id, expireAt and
 * addToBackStack, plus optional ApplicationInfo.
 */
package ru.evtatia.sdk.auth.migration.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.model.ApplicationInfo

internal data class MigrationProcessAcquireAuthorization(
    @SerializedName("id")
    override val id: String,
    @SerializedName("expireAt")
    override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack")
    override val addToBackStack: Boolean,
    @SerializedName("applicationInfo")
    val applicationInfo: ApplicationInfo?
) : MigrationProcess()
