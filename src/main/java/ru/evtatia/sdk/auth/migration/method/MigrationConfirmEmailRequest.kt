/*
 * Request body for confirming an email, sent as one JSON "value" string.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

internal data class MigrationConfirmEmailRequest(
    @SerializedName("value")
    val value: String
)
