/*
 * Gson-mapped MigrationProcess subtype for a password-setting step, which adds an isEmailSet flag
 * to the shared id, expireAt and addToBackStack fields.
 */
package ru.evtatia.sdk.auth.migration.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * The JSON keys come from the SerializedName annotations, not from the property names.
 */
internal data class MigrationProcessSetPassword(
    @SerializedName("id") override val id: String,
    @SerializedName("expireAt") override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack") override val addToBackStack: Boolean,
    @SerializedName("isEmailSet") val isEmailSet: Boolean
) : MigrationProcess()
