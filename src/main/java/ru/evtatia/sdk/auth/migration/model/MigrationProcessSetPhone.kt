/*
 * Gson-mapped MigrationProcess subtype for a phone-setting step, which adds a PhoneInputType
 * describing how the phone number is entered.
 */
package ru.evtatia.sdk.auth.migration.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * inputType is declared non-null, but its suggestion and raw parts are both nullable.
 */
internal data class MigrationProcessSetPhone(
    @SerializedName("id") override val id: String,
    @SerializedName("expireAt") override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack") override val addToBackStack: Boolean,
    @SerializedName("inputType") val inputType: PhoneInputType
) : MigrationProcess()
