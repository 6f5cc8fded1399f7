/*
 * Success branch of the phone-confirmation response, carrying the MigrationProcess read from JSON
 * key "process".
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.migration.model.MigrationProcess

internal data class MigrationConfirmPhoneSuccessResponse(
    @SerializedName("process") val process: MigrationProcess
) : MigrationConfirmPhoneResponse()
