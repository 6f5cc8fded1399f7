/*
 * Request body that sends the phone confirmation value under JSON key "value".
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

internal data class MigrationConfirmPhoneRequest(
    @SerializedName("value") val value: String
)
