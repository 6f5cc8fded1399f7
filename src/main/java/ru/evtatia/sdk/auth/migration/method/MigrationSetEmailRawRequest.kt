/*
 * Email request that sends its raw string under the "value" key and passes InputType.RAW to its
 * parent.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.migration.model.InputType

data class MigrationSetEmailRawRequest(
    @SerializedName("value")
    val value: String
) : MigrationSetEmailRequest(InputType.RAW)
