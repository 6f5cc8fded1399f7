/*
 * Error branch of the phone-confirmation response, holding the ProcessError read from JSON key
 * "error".
 */
package ru.evtatia.sdk.auth.migration.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.model.ProcessError

internal data class MigrationConfirmPhoneErrorResponse(
    @SerializedName("error") val error: ProcessError
) : MigrationConfirmPhoneResponse()
