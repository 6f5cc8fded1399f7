/*
 * Password request body that sends its single string under the "value" JSON key.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

data class MigrationSetPasswordRequest(
    @SerializedName("value")
    val value: String
)
