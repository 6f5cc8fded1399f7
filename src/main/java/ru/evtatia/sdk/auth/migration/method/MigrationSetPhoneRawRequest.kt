/*
 * Phone request that sends the number and country code as separate "phone" and "countryCode" keys
 * and passes InputType.RAW to its parent.
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.migration.model.InputType

data class MigrationSetPhoneRawRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("countryCode")
    val countryCode: String
) : MigrationSetPhoneRequest(InputType.RAW)
